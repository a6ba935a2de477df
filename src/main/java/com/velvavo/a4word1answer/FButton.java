package com.velvavo.a4word1answer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The game's button, used for the keys, the answer boxes, the helps and the dialogs.
 */
public class FButton extends Button {

    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paints the whole button in this colour, so that a filled answer box and an empty one look
     * different.
     */
    public void setButtonColor(int color) {
        // This leaves a ColorDrawable as the background, which ExplosionField reads to colour a
        // burst; other backgrounds burst grey.
        setBackgroundColor(color);
    }
}
