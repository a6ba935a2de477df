package com.velvavo.a4word1answer.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.data.Sqldata;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

/**
 * Lets the player pick the language from four radio buttons. init loads the stored language into
 * key and unchecks the buttons for the other languages. Each radio tap checks that button,
 * unchecks the rest and sets key. Save stores key, reloads the question data and clears the
 * level's keys and helps before closing; cancel closes without storing anything.
 */
public class CustomDialogLangue extends Dialog implements View.OnClickListener {
    private FButton saveBtn, cancelBtn;
    /**
     * langueId and langue are parallel: the button at index i stands for the code at index i, so
     * both must keep the same order and length.
     */
    private int[] langueId = {R.id.en_langue, R.id.ar_langue, R.id.es_langue, R.id.fr_langue};
    /**
     * Sized from langueId and filled in init, which must run before onClick reads it.
     */
    private RadioButton[] radioButtons = new RadioButton[langueId.length];
    private String key;
    private String[] langue = {"en", "ar", "es", "fr"};
    private Sqldata sqldata;
    private Context mcontext;

    public CustomDialogLangue(@NonNull Context context) {
        super(context);
        mcontext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_langue);
        TypeFaceUtil.overrideFonts(mcontext.getApplicationContext(), findViewById(R.id.rootActivityLangueLayout));
        // Created before the buttons are wired, so a save tap always finds it.
        sqldata = new Sqldata(mcontext);

        init();
        saveBtn = findViewById(R.id.btnSave);
        cancelBtn = findViewById(R.id.btnCancel1);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

    }


    private void init() {
        // Saving before a radio button is tapped keeps the stored language.
        key = SharePreference.getPrefLangue(mcontext);
        for (int i = 0; i < langueId.length; i++){
            radioButtons[i] = findViewById(langueId[i]);
            radioButtons[i].setOnClickListener(this);
            if (!langue[i].equals(SharePreference.getPrefLangue(mcontext)))
                radioButtons[i].setChecked(false);

        }
    }


    @Override
    public void onClick(View v) {
        // A save or cancel tap matches no radio button, so this loop unchecks all of them just
        // before the dialog closes.
        for (int i = 0; i < langueId.length; i++){
            if (v.getId() == radioButtons[i].getId()){
                radioButtons[i].setChecked(true);
                key = langue[i];
            } else
                radioButtons[i].setChecked(false);
        }

        if (v.getId() == R.id.btnSave){
            SharePreference.setPrefLangue(mcontext, key);
            // Reloads the data after the language changes so the questions match it. The keys and
            // helps saved for the old answer are cleared, so the level is built for the new one.
            sqldata.addFullFromJson();
            CustomGameFinish.resetLevel(mcontext);
            dismiss();

        }else if (v.getId() == R.id.btnCancel1){
            dismiss();

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            YoYo.with(Techniques.DropOut).duration(1000).playOn(saveBtn);
            YoYo.with(Techniques.DropOut).duration(1000).playOn(cancelBtn);
            // Each language button gets the bounce together with the two action buttons.
            for (int aLangueId : langueId)
                YoYo.with(Techniques.RubberBand).duration(1000).playOn(findViewById(aLangueId));

        }
    }
}
