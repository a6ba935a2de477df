package com.velvavo.a4word1answer.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

/**
 * Shown after the last level. Its button wipes all game progress and restarts the activity.
 */
public class CustomGameFinish extends Dialog implements View.OnClickListener{

    private FButton btnResetGame;
    private TextView txtViewDialog;
    private Context mcontext;

    /**
     * The context must be an AppCompatActivity, because onClick casts it to restart.
     */
    public CustomGameFinish(@NonNull Context context) {
        super(context);
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_game_finished);

        TypeFaceUtil.overrideFonts(mcontext.getApplicationContext(), findViewById(R.id.rootGameFinished));

        btnResetGame =  findViewById(R.id.btnResetGameNew);
        btnResetGame.setOnClickListener(this);
        txtViewDialog = findViewById(R.id.txtViewDialog);
    }

    /**
     * Resets level, score and hints, and zeroes both daily-reward timestamps so sharing and
     * video rewards are available at once. CustomDialogReset resets the game the same way.
     */
    static void resetGame(Context mcontext) {
        SharePreference.prefLevelResetGame(mcontext);
        SharePreference.prefScorsResetGame(mcontext);
        resetLevel(mcontext);
        SharePreference.setPrefLstTimeForSharingApp(mcontext, 0);
        SharePreference.setPrefLstTimeForWatchingVedio(mcontext, 0);
    }

    /**
     * Clears the current level's saved keys and used helps, and leaves the level and the coins as
     * they are. The next-level button, the language dialog and the game reset all use it.
     */
    static void resetLevel(Context mcontext) {
        SharePreference.prefVisibiltyOfHelpPositionReset(mcontext);
        SharePreference.setPrefRandomCharsInKeyboardBool(mcontext, false);
        SharePreference.setPrefRemoveSixRandomCharFromKeyBoroadBool(mcontext, false);
        SharePreference.setPrefShowFirstCharInAnswerBool(mcontext, false);
        SharePreference.setPrefShowRandomCharInAnswerBool(mcontext, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnResetGameNew){
            resetGame(mcontext);
            // Restarts the activity with its current intent so it reloads from the cleared
            // preferences.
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
            YoYo.with(Techniques.DropOut).duration(1000).playOn(btnResetGame);
            YoYo.with(Techniques.RubberBand).duration(1000).playOn(txtViewDialog);
        }
    }
}
