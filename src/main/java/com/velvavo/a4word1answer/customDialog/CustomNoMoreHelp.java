package com.velvavo.a4word1answer.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;

/**
 * Shows a plain notice. It reuses the ads dialog layout, fills the message view with the string
 * given to the constructor, labels the button OK and shows a fixed check icon. Unlike
 * CustomDialogShowAds, its button only closes the dialog and leaves the activity running.
 */
public class CustomNoMoreHelp extends Dialog implements View.OnClickListener {

    private FButton okMsg;
    private ImageView imgMsg;
    private TextView txtMsg;
    private int imgDrawable;
    private Context mcontext;
    private String msg;

    public CustomNoMoreHelp(@NonNull Context context, String msg) {
        super(context);
        mcontext = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This shares the ads dialog's layout, so the view ids below come from that layout.
        setContentView(R.layout.custom_dialog_vedio_show_ads);
        imgMsg = findViewById(R.id.imgViewShowAds);
        txtMsg = findViewById(R.id.txtViewShowAds);
        okMsg = findViewById(R.id.btnAgreeShowAds);
        okMsg.setOnClickListener(this);
        okMsg.setText(mcontext.getString(R.string.ok));
        // msg is plain text, so it is shown as given rather than looked up as a resource.
        txtMsg.setText(msg);
        imgMsg.setImageResource(R.drawable.ic_echeck);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnAgreeShowAds: dismiss();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            YoYo.with(Techniques.DropOut).duration(1000).playOn(okMsg);
            YoYo.with(Techniques.Landing).duration(1000).playOn(txtMsg);
            YoYo.with(Techniques.RubberBand).duration(1000).playOn(imgMsg);
        }
    }
}
