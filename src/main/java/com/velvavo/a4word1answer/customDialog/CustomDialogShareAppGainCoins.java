package com.velvavo.a4word1answer.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

/**
 * Offers coins for sharing the app. The first tap checks whether a day has passed since the last
 * rewarded share. If it has, the tap opens the share chooser, records the time and passes 5 to the
 * score preference, leaving the dialog open. If not, the tap animates in a message about the daily
 * limit and relabels the button. After the first tap isshareit is set, so any later tap shares and
 * closes with no reward.
 */
public class CustomDialogShareAppGainCoins extends Dialog implements View.OnClickListener {

    private FButton agreeForShareApp;
    private LinearLayout linearLayout;
    private TextView showMsg;
    private ImageView imgViewIcon;
    private Context mcontxt;
    private String message;

    public CustomDialogShareAppGainCoins(@NonNull Context mcontext) {
        super(mcontext);
        this.mcontxt = mcontext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_shareapp_gain_coins);

        TypeFaceUtil.overrideFonts(mcontxt.getApplicationContext(), findViewById(R.id.shareDialog));

        imgViewIcon = findViewById(R.id.imgShareapp);
        showMsg = findViewById(R.id.txtViewDialogShareapp);
        agreeForShareApp = findViewById(R.id.btnAgreeShareApp);
        linearLayout = findViewById(R.id.lyt2);
        agreeForShareApp.setOnClickListener(this);
    }

    /**
     * Called when the Dialog is made visible
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnAgreeShareApp:
                shareIt();
                break;

            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Set on the first tap whatever the outcome and never cleared, so only a dialog's first tap
     * can give the reward.
     */
    private boolean isshareit;
    private void shareIt() {
        if (isshareit) {
            share();
            dismiss();
        }
        else {
            // one rewarded share per day
            long prefLst = SharePreference.getPrefLstTimeForSharingApp(mcontxt) + DateUtils.DAY_IN_MILLIS - System.currentTimeMillis();
            isshareit = true;
            if (prefLst<=0) {
                share();
                SharePreference.setPrefLstTimeForSharingApp(mcontxt, System.currentTimeMillis());
                // Whether the user actually completes the share in the chooser is not checked; the
                // reward is recorded once the chooser is opened.
                SharePreference.setPrefScorsGame(mcontxt, 5);
                return;
            }else{
                YoYo.with(Techniques.RollOut).duration(800).playOn(linearLayout);
                showMsg.setText(R.string.you_have_one_share_for_5_coins_evry_day);
                showMsg.setTextColor(Color.parseColor("#d35400"));
                YoYo.with(Techniques.RollIn).duration(800).playOn(linearLayout);
                agreeForShareApp.setText(R.string.share_app);
            }
        }
    }

    private void share() {
        // The shared text is the store page for this app's package name, so it follows whatever
        // package the app is installed under.
        String appPackageName = mcontxt.getPackageName();
        String shareLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, shareLink);
        i.putExtra(Intent.EXTRA_SUBJECT, " 5 Clues 1 Word App"
                + "\n" + shareLink);
        // The chooser lets the user pick the target app; the subject also carries the link.
        mcontxt.startActivity(Intent.createChooser(i, "Share"));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            YoYo.with(Techniques.DropOut).duration(800).playOn(agreeForShareApp);
            YoYo.with(Techniques.DropOut).duration(800).playOn(imgViewIcon);
            YoYo.with(Techniques.Landing).duration(800).playOn(showMsg);

        }
    }
}
