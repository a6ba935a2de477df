package com.velvavo.a4word1answer.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

/**
 * Shows a message dialog built from three resource ids passed to the constructor: one for the
 * message, one for the button label and one for the image. Its button closes the dialog and
 * finishes the host activity, so the context must be an AppCompatActivity.
 */
public class CustomDialogShowAds extends Dialog implements View.OnClickListener {

    private FButton agreeForShowAds;
    private ImageView imgViewShowAds;
    private TextView showMsgShowAds;
    /**
     * These are resource ids, not text. setText and setImageResource look them up in onCreate, so
     * each must be a valid string or drawable id.
     */
    private int msgShowAds, btnShowAds, imgDrawable;
    private Context mcontxt;

    public CustomDialogShowAds(@NonNull Context mcontext, int msgShowAds, int btnShowAds, int imgDrawable) {
        super(mcontext);
        this.msgShowAds = msgShowAds;
        this.btnShowAds = btnShowAds;
        this.imgDrawable = imgDrawable;
        mcontxt = mcontext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_vedio_show_ads);


        TypeFaceUtil.overrideFonts(mcontxt.getApplicationContext(), findViewById(R.id.shareDialog));
        imgViewShowAds = findViewById(R.id.imgViewShowAds);
        showMsgShowAds = findViewById(R.id.txtViewShowAds);
        agreeForShowAds = findViewById(R.id.btnAgreeShowAds);
        agreeForShowAds.setOnClickListener(this);
        // The label and message are set here rather than in the layout, so one layout serves every
        // caller's text.
        agreeForShowAds.setText(btnShowAds);
        showMsgShowAds.setText(msgShowAds);
        imgViewShowAds.setImageResource(imgDrawable);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Closes the dialog, then finishes the host activity.
            case R.id.btnAgreeShowAds: dismiss();
                ((AppCompatActivity)mcontxt).finish();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // All three animations start together each time the dialog window gains focus.
            YoYo.with(Techniques.DropOut).duration(1000).playOn(agreeForShowAds);
            YoYo.with(Techniques.Landing).duration(1000).playOn(showMsgShowAds);
            YoYo.with(Techniques.RubberBand).duration(1000).playOn(imgViewShowAds);
        }
    }
}
