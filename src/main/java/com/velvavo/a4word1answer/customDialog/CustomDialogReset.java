/*
 * Shows a dialog without a title, holding a message and two buttons, and sets their fonts. Its
 * entrance animations play whenever the window gains focus. Yes hands the stored context to
 * CustomGameFinish.resetGame before closing, and No only closes.
 */
package com.velvavo.a4word1answer.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

/**
 * Asks whether to start the game over. Confirming resets what the game-finished dialog resets;
 * both buttons close the dialog.
 */
public class CustomDialogReset extends Dialog implements View.OnClickListener {

    private FButton btnResetYes, btnResetNo;
    private TextView txtViewDialog;
    /**
     * Kept from the constructor because onCreate and onClick need it later: the fonts use its
     * application context, and the reset receives it as given.
     */
    private Context mcontext;

    public CustomDialogReset(@NonNull Context context) {
        super(context);
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android requires window features to be
        // requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_reset);

        TypeFaceUtil.overrideFonts(mcontext.getApplicationContext(), findViewById(R.id.rootDialogReset));

        txtViewDialog = findViewById(R.id.txtViewDialogReset);
        btnResetYes = findViewById(R.id.btnResetYes);
        btnResetNo = findViewById(R.id.btnResetNo);
        btnResetYes.setOnClickListener(this);
        btnResetNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only Yes resets; any other click falls through to the dismiss.
        if (v.getId() == R.id.btnResetYes) {
            CustomGameFinish.resetGame(mcontext);
        }
        dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the drop and landing replay each time focus returns to the
        // dialog. DropOut reads each button's top and height, which are still zero before layout,
        // so the animations are not started from onCreate.
        if (hasFocus) {
            YoYo.with(Techniques.DropOut).duration(1000).playOn(btnResetYes);
            YoYo.with(Techniques.DropOut).duration(1000).playOn(btnResetNo);
            YoYo.with(Techniques.Landing).duration(1000).playOn(txtViewDialog);
        }
    }
}
