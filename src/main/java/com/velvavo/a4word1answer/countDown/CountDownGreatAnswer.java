/*
 * Runs the celebration after a correct answer, then opens the next dialog. The constructor reads
 * the current level and the level total, and scores the answer by how many of the four help views
 * are still empty. As the timer counts down, one phase starts a CountDownHelp that reveals the
 * remaining helps, one explodes the coin buttons, and the others explode the visible key buttons.
 * onFinish stops the helper, clears the explosions, and shows either the next-level dialog with
 * the score or the game-finished dialog.
 */
package com.velvavo.a4word1answer.countDown;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.customDialog.CustomDialogGreateAnswer;
import com.velvavo.a4word1answer.customDialog.CustomGameFinish;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.data.Sqldata;
import com.velvavo.a4word1answer.explosionfield.ExplosionField;

import java.util.List;

public class  CountDownGreatAnswer extends CountDownTimer {

    private Context mcontext;
    long millisInFuture = 0;

    /**
     * Base score. The constructor adds one for each empty help view, so with no help revealed it
     * reaches 5, and with two revealed it is 3.
     */
    private int scors = 1;
    private CountDownHelp countDownHelp;
    private ExplosionField mExplosionField;
    private FButton[] coinButtons;
    private FButton[] keyButtons;
    private int lvl;
    private int lvlCount;
    private Sqldata dbase;

    public CountDownGreatAnswer(Context context, long millisInFuture, long countDownInterval,
                                TextView[] textViewsHelp, LinearLayout[] linearlayout, List<String> question, FButton[] coinButtons, FButton[] keyButtons) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
        this.mcontext = context;

        this.coinButtons = coinButtons;
        this.keyButtons = keyButtons;

        // If reading either value throws, both stay 0, and onFinish then takes the game-finished
        // branch because 0 < -1 is false.
        try {
            this.lvl = SharePreference.getPrefLevelGame(context);
            dbase = new Sqldata(context);
            lvlCount = dbase.getCount();

        }catch (Exception ignore){}

        // The context must be an AppCompatActivity or this cast throws.
        mExplosionField = ExplosionField.attach2Window((AppCompatActivity) context);
        // The helper is built here but started only from onTick, while the quotient there is 3.
        countDownHelp = new CountDownHelp(1500, 250, textViewsHelp, linearlayout, question);
        for (int i = 0; i<4 ; i++) {
            if (textViewsHelp[i].getText().equals("")) {
                scors++;
            }
        }

    }


    @Override
    public void onTick(long millisUntilFinished) {
        // The cast applies to millisUntilFinished before the division, so the whole-number
        // quotient picks the phase: 4000 ms gives 3, 3000 ms gives 2, and 1500 ms gives 1, which
        // falls to the default.
        int time = (int) millisUntilFinished/1200;
        switch (time){
            // Quotient 3 covers 3600 to 4799 ms left; this is when the hidden helps start being
            // filled in.
            case 3: countDownHelp.start();
                break;
            case 2:
                if (mExplosionField!=null){
                    mExplosionField.clear();
                }
                for (FButton coinButton:coinButtons){
                        mExplosionField.explode(coinButton);
                }
                break;
            default:
                if (mExplosionField!=null){
                    mExplosionField.clear();
                }
                for (FButton keyButton:keyButtons){

                    // Hidden key buttons are skipped, so only keys still on screen explode.
                    if (keyButton.getVisibility()== View.VISIBLE)
                        mExplosionField.explode(keyButton);
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        if (countDownHelp!=null)
            countDownHelp.cancel();
        if (mExplosionField!=null)
            mExplosionField.clear();

        // The last level is lvlCount - 1, so reaching it shows the finish dialog instead of
        // advancing. On level 0 the score is fixed at 5 whatever the helps gave.
        if (lvl<lvlCount-1){
            if (lvl==0)scors = 5;
            CustomDialogGreateAnswer customDialogGreateAnswer = new CustomDialogGreateAnswer(mcontext, scors);
            customDialogGreateAnswer.getWindow().setGravity(Gravity.BOTTOM);
            customDialogGreateAnswer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialogGreateAnswer.setCanceledOnTouchOutside(false);
            customDialogGreateAnswer.show();
        }else {

            CustomGameFinish customGameFinish = new CustomGameFinish(mcontext);
            customGameFinish.getWindow().setGravity(Gravity.BOTTOM);
            customGameFinish.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customGameFinish.setCanceledOnTouchOutside(false);
            customGameFinish.show();
        }
    }



}
