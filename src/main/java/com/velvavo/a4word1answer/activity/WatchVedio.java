/*
 * Offers a rewarded video at most once per 24 hours and stores a score value of 5 when the reward
 * callback fires. onCreate starts a 20-second countdown. Depending on the last watch time and the
 * network, it then shows the daily-limit dialog, shows a failure dialog when offline, or loads the
 * video and plays it as soon as it loads. Each outcome dialog cancels the timer and is held in the
 * single customDialogShowAds field, which the close callback checks so it does not replace the win
 * dialog. If the countdown reaches zero first, onFinish shows the failure dialog.
 */
package com.velvavo.a4word1answer.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.velvavo.a4word1answer.BuildConfig;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.customDialog.CustomDialogShowAds;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

public class WatchVedio extends AppCompatActivity {

    private RewardedVideoAd videoAd;
    private TextView chroTxt;
    private CountDownTimer countdowntimer;
    private CustomDialogShowAds customDialogShowAds;

    /**
     * Both stay null unless the application id matches, in which case onCreate fills them from
     * string resources.
     */
    private String adsID = null;
    private String adsUser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_vedio_ads);
        TypeFaceUtil.overrideFonts(getApplicationContext(), findViewById(R.id.rootActivityWatchVedioLayout));
        // For this application id, both ad ids are read from resources before MobileAds is
        // initialized.
        if (BuildConfig.APPLICATION_ID.equals("com.velvavo.a4word1answer")) {
            adsUser = getString(R.string.admob_app_id);
            adsID = getString(R.string.redword_id);
        }
        MobileAds.initialize(this, adsUser);
        videoAd = MobileAds.getRewardedVideoAdInstance(this);

        chroTxt = (TextView) findViewById(R.id.txtViewCountAds);
        // create Timer
        countdowntimer = new CountDownTimerClass(20000, 1000);
        countdowntimer.start();

        // Last watch time plus one day, minus now, is the time left before another video is
        // allowed; a watch 23 hours ago leaves one hour (positive), so the limit dialog shows,
        // while 25 hours ago gives minus one hour and the ad flow proceeds.
        if (((SharePreference.getPrefLstTimeForWatchingVedio(this) + (24 * 3600 * 1000)) - System.currentTimeMillis()) <= 0) {

            if (!isNetworkAvailable()) {
                // Offline, the failure dialog is shown only if no dialog is already held.
                if (customDialogShowAds == null)
                    showDialogFailed5Coins();
            }
            else {
                // The request is skipped when the rewarded-ad instance already reports a loaded
                // ad.
                if(!videoAd.isLoaded())
                    videoAd.loadAd(adsID, new AdRequest.Builder().build());

                videoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void onRewardedVideoAdLoaded() {
                        // Plays the video immediately and cancels the countdown, so onFinish
                        // cannot put the failure dialog over it.
                        videoAd.show();
                        if (countdowntimer != null)
                            countdowntimer.cancel();
                    }

                    @Override
                    public void onRewardedVideoAdOpened() {
                    }

                    @Override
                    public void onRewardedVideoStarted() {
                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        // When onRewarded has already run, the win dialog is in the field and this
                        // is skipped; a close without a reward shows the must-finish message
                        // instead.
                        if (customDialogShowAds == null) {
                            showDialogyouSholdFinishVedio();
                        }
                    }

                    @Override
                    public void onRewarded(RewardItem rewardItem) {
                        // The reward grant and the timestamp that starts the next 24-hour wait
                        // both happen in this dialog method.
                        showDialogWin5Coins();
                    }

                    @Override
                    public void onRewardedVideoAdLeftApplication() {
                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                    }
                });
            }
        }
        else {
            showDialogYouHaveOneWatchingByDay();
        }
    }

    /**
     * Drives the on-screen countdown; it writes to chroTxt, which onCreate looks up before
     * starting the timer.
     */
    class CountDownTimerClass extends CountDownTimer {

        CountDownTimerClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 19500 ms left shows as 19.
            int progress = (int) (millisUntilFinished / 1000);
            chroTxt.setText(String.valueOf(progress));
            //applying animation on play
            YoYo.with(Techniques.TakingOff)
                    .duration(1000)
                    .playOn(chroTxt);
        }

        @Override
        public void onFinish() {
            // Reaching zero means no outcome dialog cancelled the timer in time, so the offer is
            // treated as failed; any exception while building or showing the dialog is caught
            // here.
            try {
                showDialogFailed5Coins();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards this activity's pause and resume to the rewarded ad so its playback state
        // follows the screen.
        videoAd.pause(getBaseContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoAd.resume(getBaseContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad and cancels the timer so no tick or finish callback runs after the
        // activity is gone.
        videoAd.destroy(getBaseContext());
        if (videoAd != null)
            videoAd = null;
        if (countdowntimer != null)
            countdowntimer.cancel();
    }

    /**
     * Cancels the countdown, shows the win dialog, then passes 5 to setPrefScorsGame and records
     * now as the last watch time, which the 24-hour check in onCreate reads next time.
     */
    private void showDialogWin5Coins() {

        if (countdowntimer != null)
            countdowntimer.cancel();

        if (customDialogShowAds != null)
            customDialogShowAds = null;

        customDialogShowAds = new CustomDialogShowAds(WatchVedio.this, R.string.win_msg_dialog_ads, R.string.done, R.drawable.ic_win);
        // The no-title feature is requested before show, since window features must be set before
        // the dialog's content is added.
        customDialogShowAds.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        customDialogShowAds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialogShowAds.setCanceledOnTouchOutside(false);
        customDialogShowAds.show();

        SharePreference.setPrefScorsGame(this, 5);
        SharePreference.setPrefLstTimeForWatchingVedio(this,System.currentTimeMillis());
    }

    /**
     * Used when offline or when the countdown ends; unlike the win path it writes no preference,
     * so the daily window stays open for another try.
     */
    private void showDialogFailed5Coins() {

        if (countdowntimer != null)
            countdowntimer.cancel();

        if (customDialogShowAds != null)
            customDialogShowAds = null;

        customDialogShowAds = new CustomDialogShowAds(WatchVedio.this, R.string.check_connexion_msg_dialog_ads, R.string.done, R.drawable.ic_echeck);
        customDialogShowAds.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        customDialogShowAds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialogShowAds.setCanceledOnTouchOutside(false);
        customDialogShowAds.show();
    }

    /**
     * Reached from the close callback when no reward was given; no timestamp is saved, so the user
     * may try again.
     */
    private void showDialogyouSholdFinishVedio() {

        if (countdowntimer != null)
            countdowntimer.cancel();

        if (customDialogShowAds != null)
            customDialogShowAds = null;

        customDialogShowAds = new CustomDialogShowAds(WatchVedio.this, R.string.watsh_full_vedio_msg_dialog_ads, R.string.done, R.drawable.ic_echeck);
        customDialogShowAds.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        customDialogShowAds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialogShowAds.setCanceledOnTouchOutside(false);
        customDialogShowAds.show();
    }

    /**
     * Shown when the last rewarded watch is less than 24 hours old; nothing is loaded or stored.
     */
    private void showDialogYouHaveOneWatchingByDay() {

        if (countdowntimer != null)
            countdowntimer.cancel();

        if (customDialogShowAds != null)
            customDialogShowAds = null;

        customDialogShowAds = new CustomDialogShowAds(WatchVedio.this, R.string.error_watch_vedio_msg_dialog_ads, R.string.done, R.drawable.ic_echeck);
        customDialogShowAds.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        customDialogShowAds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialogShowAds.setCanceledOnTouchOutside(false);
        customDialogShowAds.show();
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as offline;
     * otherwise the active network's connected state decides.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
