/*
 * Runs the game's home screen: onCreate sets up the window, fonts and button listeners, loads a
 * banner and an interstitial, and seeds the question database from JSON when it is empty. Every
 * menu button shares one onClick that switches on the view id. Depending on the button, it starts
 * the play screen, opens the reset or language dialog, or hands a Play Store link to another app.
 * The interstitial loaded here is shown from onKeyDown when the back key is pressed.
 */
package com.velvavo.a4word1answer.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.velvavo.a4word1answer.BuildConfig;
import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.customDialog.CustomDialogLangue;
import com.velvavo.a4word1answer.customDialog.CustomDialogReset;
import com.velvavo.a4word1answer.data.Sqldata;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

/**
 * Home screen: wires the five menu buttons to this listener, shows a banner and preloads an
 * interstitial shown on back press.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in iniView and used in onCreate to decide whether the question table needs seeding.
     */
    private Sqldata sqldata;
    private AdView mAdView;
    /**
     * Loaded in onCreate; onKeyDown shows it only after isLoaded reports true, so a back press
     * before loading finishes shows nothing.
     */
    private InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // Fonts are overridden after the layout is inflated, since the root view must already
        // exist to be found.
        TypeFaceUtil.overrideFonts(getApplicationContext(), findViewById(R.id.mainActivityLayout));

        // Must run before the banner load and the database check below, because it assigns the
        // mAdView and sqldata fields they use.
        iniView();

        // The banner loads only for this application id.
        if (BuildConfig.APPLICATION_ID.equals("com.velvavo.a4word1answer")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Create the interstitial.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.intrestrial_id));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        mInterstitial.loadAd(adRequest);

        try {
            // The JSON import runs only when the table reports zero rows, so it happens on first
            // launch and is skipped once data exists.
            if (sqldata.getCount() == 0) {
                sqldata.addFullFromJson();
            }
        }
        catch (Exception e){}
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnplay:
                Intent intent = new Intent(getApplicationContext(), PlayActivity.class);
                startActivity(intent);
                break;
            case R.id.btnReset:
                CustomDialogReset customDialogReset = new CustomDialogReset(MainActivity.this);
                // A transparent window background lets the dialog's own layout define its look,
                // and outside touches do not dismiss it.
                customDialogReset.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                customDialogReset.setCanceledOnTouchOutside(false);
                customDialogReset.show();
                break;
            case R.id.btnLangue:
                CustomDialogLangue customDialogLangue = new CustomDialogLangue(MainActivity.this);
                customDialogLangue.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                customDialogLangue.setCanceledOnTouchOutside(false);
                customDialogLangue.show();
                break;
            case R.id.btnMoreApp:
                Uri mUri = Uri.parse("https://play.google.com/store/apps/" + getPackageName());
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
                break;
            case R.id.btnShareApp:
                String packageName = getApplicationContext().getPackageName();
                // The shared text is a fixed app title followed by a details link built from this
                // app's own package name.
                final String shareLink = "https://play.google.com/store/apps/details?id=" + packageName;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, " 5 Clues 1 Word App\n" + shareLink);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            default:
                break;
        }
    }

    private void iniView() {
        sqldata = new Sqldata(this);
        FButton playBtn = (FButton) findViewById(R.id.btnplay);
        playBtn.setOnClickListener(this);
        FButton resetBtn = (FButton) findViewById(R.id.btnReset);
        resetBtn.setOnClickListener(this);
        FButton langueBtn = (FButton) findViewById(R.id.btnLangue);
        langueBtn.setOnClickListener(this);
        FButton moreAppBtn = (FButton) findViewById(R.id.btnMoreApp);
        moreAppBtn.setOnClickListener(this);
        FButton chareBtn = (FButton) findViewById(R.id.btnShareApp);
        chareBtn.setOnClickListener(this);

        mAdView = (AdView) findViewById(R.id.adView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The ad is shown only when loaded and the application id matches; either way the key
        // event still goes to the superclass, so back keeps its normal behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && mInterstitial.isLoaded() && BuildConfig.APPLICATION_ID.equals("com.velvavo.a4word1answer")) {
            mInterstitial.show();
        }
        return super.onKeyDown(keyCode, event);
    }
}
