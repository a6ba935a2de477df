package com.velvavo.a4word1answer.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

/**
 * Shows the correct-answer dialog with the score it was given. Its next button passes the score to
 * the preferences, moves the level on, and clears the level's saved keys and helps. It then
 * restarts the host activity with its own intent so the new level loads.
 */
public class CustomDialogGreateAnswer extends Dialog implements View.OnClickListener{

    private TextView txtViewDialog;
    private FButton nextbnt;
    private int scors;
    private Context mcontext;

    public CustomDialogGreateAnswer(@NonNull Context context,int scors) {
        super(context);
        this.scors = scors;
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_correct_answer);

        TypeFaceUtil.overrideFonts(mcontext.getApplicationContext(), findViewById(R.id.great_dialog));

        txtViewDialog = findViewById(R.id.txtViewDialog);
        nextbnt = findViewById(R.id.btnnext);
        nextbnt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btnnext){
            SharePreference.setPrefScorsGame(mcontext, scors);
            SharePreference.setPrefLevelGame(mcontext);
            CustomGameFinish.resetLevel(mcontext);
            // The intent is read before finish so the same screen can be started again; the
            // context must be an AppCompatActivity for these casts.
            Intent intent = ((AppCompatActivity)mcontext).getIntent();
            dismiss();
            ((AppCompatActivity)mcontext).finish();
            ((AppCompatActivity)mcontext).startActivity(intent);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // These run whenever the dialog window gains focus, so they play once it is on screen
            // and again each time it regains focus.
            YoYo.with(Techniques.DropOut).duration(1000).playOn(nextbnt);
            YoYo.with(Techniques.Landing).duration(1000).playOn(txtViewDialog);
        }
    }
}
