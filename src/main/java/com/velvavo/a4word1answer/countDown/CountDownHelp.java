package com.velvavo.a4word1answer.countDown;

import android.os.Build;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;

import java.util.List;

/**
 * Reveals the hidden helps one per tick. Each tick finds the first of the four help views whose
 * text is empty, flashes its layout, clears its background and fills it with the matching question
 * entry. It then stops until the next tick, so each tick reveals at most one help.
 */
public class CountDownHelp extends CountDownTimer {

    private List<String> question;
    private TextView[] textViews;
    private LinearLayout[] linearLayouts;
    private final int sdk = Build.VERSION.SDK_INT;

    public CountDownHelp(long millisInFuture, long countDownInterval, TextView[] textViews,
                         LinearLayout[] linearLayoutsHelp, List<String> question) {
        super(millisInFuture, countDownInterval);

        this.textViews = textViews;
        this.linearLayouts = linearLayoutsHelp;
        this.question = question;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        for (int i = 0; i < 4; i++) {
            if (textViews[i].getText().equals("")) {
                YoYo.with(Techniques.Flash).duration(250).playOn(linearLayouts[i]);
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    textViews[i].setBackgroundDrawable(null);
                } else {
                    textViews[i].setBackground(null);
                }
                // View i shows entry i + 1, so entry 0 is never shown here and the list needs at
                // least five entries.
                textViews[i].setText(question.get(i + 1));
                return;
            }
        }
    }

    @Override
    public void onFinish() {

    }
}
