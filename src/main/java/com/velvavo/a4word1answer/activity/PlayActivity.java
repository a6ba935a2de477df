/*
 * Runs one puzzle level: a first hint, four more hints that can be opened, a row of answer slots
 * and an 18-key letter keyboard. onCreate loads the saved level's question list from Sqldata. In
 * that list, index 0 is the first hint, 1 to 4 are the other hints and 5 is the answer. Tapping
 * keys fills slots left to right, and randWordPosition records which key each slot came from so
 * the key can be restored. When every slot is full, CheckResult either shakes the row or starts
 * CountDownGreatAnswer. The paid helpers take coins and save their choices in SharePreference, and
 * randomChars replays those choices so a reopened level shows the same keyboard and revealed
 * letters.
 */
package com.velvavo.a4word1answer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.velvavo.a4word1answer.BuildConfig;
import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.countDown.CountDownGreatAnswer;
import com.velvavo.a4word1answer.customDialog.CustomDialogShareAppGainCoins;
import com.velvavo.a4word1answer.customDialog.CustomNoMoreHelp;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.data.Sqldata;
import com.velvavo.a4word1answer.explosionfield.ExplosionField;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class PlayActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Supplies the question list for a level through getQuestion.
     */
    private Sqldata sqldata;
    /**
     * Four hint views; help[i] shows question entry i + 1 once opened.
     */
    private TextView[] help;
    /**
     * Clickable containers for the hints; index i matches help[i] and hint preference position i.
     */
    private LinearLayout[] helpLyt;
    private TextView firstHelp;
    private ImageView btnBack;
    private TextView txtLevel;
    /**
     * Helper, video, share and help buttons; all are routed to onClick.
     */
    private FButton[] winCoin;
    /**
     * Keyboard keys; its length of 18 sets how many filler letters randomChars adds beside the
     * answer.
     */
    private FButton[] randBtn;
    private FButton txtCoinScors;
    /**
     * All nine answer slots; createWord uses only a centred run of them that matches the answer
     * length.
     */
    private FButton[] answerBtnTable;
    private List<String> question;
    /**
     * Slots actually in use, where list index i holds answer letter i.
     */
    private List<FButton> answerBtnArray;
    private InterstitialAd mInterstitial;
    private CountDownGreatAnswer countDownGreatAnswer;

    /**
     * Answer split into one-character strings, compared with the button texts.
     */
    private String[] answerLetters;
    /**
     * Alphabet from which filler keyboard letters are drawn.
     */
    private String[] chars;

    private AdView mAdView;

    /**
     * Maps an answer slot index to the keyboard index whose letter fills it. Its size equals the
     * number of filled slots, and clearing a slot uses it to make the right key visible again.
     */
    private HashMap<Integer, Integer> randWordPosition = new HashMap<>();

    /**
     * Saved level, zero-based; the level label shows lvl + 1.
     */
    private int lvl;
    private FButton btnShareApp;
    private ExplosionField mExplosionField;
    /**
     * Chooses between setBackgroundDrawable and setBackground when a hint's cover is removed.
     */
    int sdk = Build.VERSION.SDK_INT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playactivity_layout);
            /* Fonte */
        TypeFaceUtil.overrideFonts(getApplicationContext(), findViewById(R.id.LinearLayout2));

        sqldata = new Sqldata(this);


        // The order matters: initView must run before initGame, which writes to firstHelp and
        // help, and createWord must build answerBtnArray before randomChars puts restored letters
        // into it.
        initView();
        initGame();
        initScorsAndLvl();
        createWord(answerLetters);
        randomChars();

        // The banner ad is only requested when the application id matches this exact value, and
        // onKeyDown applies the same check before showing the interstitial.
        if (BuildConfig.APPLICATION_ID.equals("com.velvavo.a4word1answer")) {


            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);


        }
        // The interstitial is loaded here on every start but shown only from onKeyDown.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.intrestrial_id));

        AdRequest adRequestInterstrial = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequestInterstrial);
    }





    @Override
    public void onClick(View view) {

        // The answer slots are not listed here, so a slot whose listener was replaced with this
        // activity does nothing when tapped.
        int viewID = view.getId();
        switch (viewID) {
            // Opens MainActivity without finishing this activity.
            case R.id.btnBack:
                Intent intent = new Intent(PlayActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            // Each hint can be opened only once. The preference flag at position 0 to 3 blocks a
            // second flash and lets initGame show the hint again on the next launch.
            case R.id.helpLyt2:
                if (!SharePreference.getPrefVisibiltyOfHelpPosition(this, 0)) {
                    YoYo.with(Techniques.Flash).duration(700).playOn(findViewById(R.id.helpLyt2));

                    //Save data for continue
                    SharePreference.setPrefVisibiltyOfHelpPosition(this, true, 0);
                    // Removing the background uncovers the hint text before it is set.
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){ help[0].setBackgroundDrawable( null ); }
                    else {help[0].setBackground( null ); }
                    help[0].setText(question.get(1));
                }

                break;
            case R.id.helpLyt3:
                if (!SharePreference.getPrefVisibiltyOfHelpPosition(this, 1)) {
                    YoYo.with(Techniques.Flash).duration(700).playOn(findViewById(R.id.helpLyt3));

                    //Save data for continue
                    SharePreference.setPrefVisibiltyOfHelpPosition(this, true, 1);
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){ help[1].setBackgroundDrawable( null ); }
                    else {help[1].setBackground( null ); }
                    help[1].setText(question.get(2));
                }

                break;
            case R.id.helpLyt4:
                if (!SharePreference.getPrefVisibiltyOfHelpPosition(this, 2)) {
                    YoYo.with(Techniques.Flash).duration(700).playOn(findViewById(R.id.helpLyt4));

                    //Save data for continue
                    SharePreference.setPrefVisibiltyOfHelpPosition(this, true, 2);
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){ help[2].setBackgroundDrawable( null ); }
                    else {help[2].setBackground( null ); }
                    help[2].setText(question.get(3));
                }

                break;
            case R.id.helpLyt5:
                if (!SharePreference.getPrefVisibiltyOfHelpPosition(this, 3)) {
                    YoYo.with(Techniques.Flash).duration(700).playOn(findViewById(R.id.helpLyt5));

                    //Save data for continue
                    SharePreference.setPrefVisibiltyOfHelpPosition(this, true, 3);
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){ help[3].setBackgroundDrawable( null ); }
                    else {help[3].setBackground( null ); }
                    help[3].setText(question.get(4));
                }

                break;
            // The next three cases are the coin-costing helpers; each one checks its own
            // once-per-level flag.
            case R.id.btnRemoveFarstWord:
                showFirstWordInAnswer();
                break;
            case R.id.btnRemoveRandomWord:
                showRandomWordInAnswer();
                break;
            case R.id.btnRemove6Word:
                btnRemove6Word();
                break;
            case R.id.btnWatchVedio5:
                Intent intent5 = new Intent(getApplicationContext(), WatchVedio.class);
                startActivity(intent5);
                break;
            // The dialog window gets a transparent background so only the dialog's own layout
            // shows.
            case R.id.btnShareApp5:

                CustomDialogShareAppGainCoins customDialogShareAppGainCoins = new CustomDialogShareAppGainCoins(PlayActivity.this);
                customDialogShareAppGainCoins.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                customDialogShareAppGainCoins.show();

                break;
            case R.id.btnHelpGame:
                Intent intentHelpAvticvity = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intentHelpAvticvity);
                break;
        }

    }

    /**
     * Looks up all views and attaches listeners. It must run before initGame, because that method
     * writes to the hint views.
     */
    private void initView() {

        help = new TextView[]{
                (TextView) findViewById(R.id.help2), (TextView) findViewById(R.id.help3),
                (TextView) findViewById(R.id.help4), (TextView) findViewById(R.id.help5)
        };
        helpLyt = new LinearLayout[]{
                (LinearLayout) findViewById(R.id.helpLyt2), (LinearLayout) findViewById(R.id.helpLyt3),
                (LinearLayout) findViewById(R.id.helpLyt4), (LinearLayout) findViewById(R.id.helpLyt5)
        };
        answerBtnTable = new FButton[]{
                (FButton) findViewById(R.id.ans1), (FButton) findViewById(R.id.ans2),
                (FButton) findViewById(R.id.ans3), (FButton) findViewById(R.id.ans4),
                (FButton) findViewById(R.id.ans5), (FButton) findViewById(R.id.ans6),
                (FButton) findViewById(R.id.ans7), (FButton) findViewById(R.id.ans8),
                (FButton) findViewById(R.id.ans9)
        };
        randBtn = new FButton[]{
                (FButton) findViewById(R.id.char1), (FButton) findViewById(R.id.char2),
                (FButton) findViewById(R.id.char3), (FButton) findViewById(R.id.char4),
                (FButton) findViewById(R.id.char5), (FButton) findViewById(R.id.char6),
                (FButton) findViewById(R.id.char7), (FButton) findViewById(R.id.char8),
                (FButton) findViewById(R.id.char9), (FButton) findViewById(R.id.char10),
                (FButton) findViewById(R.id.char11), (FButton) findViewById(R.id.char12),
                (FButton) findViewById(R.id.char13), (FButton) findViewById(R.id.char14),
                (FButton) findViewById(R.id.char15), (FButton) findViewById(R.id.char16),
                (FButton) findViewById(R.id.char17), (FButton) findViewById(R.id.char18)
        };
        winCoin = new FButton[]{
                (FButton) findViewById(R.id.btnRemoveFarstWord), (FButton) findViewById(R.id.btnRemoveRandomWord),
                (FButton) findViewById(R.id.btnRemove6Word), (FButton) findViewById(R.id.btnWatchVedio5),
                (FButton) findViewById(R.id.btnShareApp5), (FButton) findViewById(R.id.btnHelpGame)
        };

        // A single loop over the 18 keys also attaches the four hint layouts, because the guard i
        // < help.length limits that to indexes 0 to 3.
        for (int i = 0; i < randBtn.length; i++) {
            // Each key gets its own listener that remembers its index.
            randBtn[i].setOnClickListener(charOnClick(i));

            if(i<help.length){
                helpLyt[i].setOnClickListener(this);
            }
        }
        firstHelp = (TextView) findViewById(R.id.help1);

        for (int i = 0; i < winCoin.length; i++) {
            winCoin[i].setOnClickListener(this);
        }

        txtCoinScors = (FButton) findViewById(R.id.txtCoins);
        // The coin count is display only, so its click listener is cleared.
        txtCoinScors.setOnClickListener(null);


        txtLevel = (TextView) findViewById(R.id.txtLevel);
        btnBack = (ImageView) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        mAdView = (AdView) findViewById(R.id.adView);


        // Sets up the explosion effect over the window.
        mExplosionField = ExplosionField.attach2Window(this);
    }


    /**
     * Reads the saved level and its question, splits the answer into letters and decides which
     * hints start uncovered. The question must have at least six entries, because indexes 0 to 5
     * are read.
     */
    private void initGame() {


        chars = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};


        //Select level of Game
        lvl = SharePreference.getPrefLevelGame(this);

        //get data from database;
        question = sqldata.getQuestion(lvl);

        //show the first help
        firstHelp.setText(question.get(0));

        //The answer just:
        answerChar(question.get(5));

        // Level 0 shows all four extra hints for free. Later levels show only the hints whose flag
        // was saved in onClick.
        if (lvl == 0) {
            for (int i = 0; i < 4; i++) {
                if(sdk<Build.VERSION_CODES.JELLY_BEAN){ help[i].setBackgroundDrawable( null ); }
                else {help[i].setBackground( null ); }
                help[i].setText(question.get(i + 1));
            }
        } else {
            for (int i = 0; i < 4; i++) {
                if (SharePreference.getPrefVisibiltyOfHelpPosition(this, i)) {
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){ help[i].setBackgroundDrawable( null ); }
                    else {help[i].setBackground( null ); }
                    help[i].setText(question.get(i + 1));
                }
            }
        }
    }

    /**
     * Called from onCreate and again from every onResume, so the coin label re-reads the stored
     * score each time the activity comes back.
     */
    private void initScorsAndLvl() {
        //Initialize Scors
        txtCoinScors.setText(String.valueOf(SharePreference.getPrefScorsGame(this)));
        //Initialize level
        txtLevel.setText(String.format(getString(R.string.level), lvl + 1));
    }

    /**
     * Splits the answer into one-character strings, for example "CAT" becomes ["C", "A", "T"].
     */
    private void answerChar(String answer) {
        answerLetters = new String[answer.length()];

        for (int i = 0; i < answer.length(); i++) {
            answerLetters[i] = String.valueOf(answer.charAt(i));
        }
    }

    /**
     * On the first visit to a level, builds and saves a shuffled keyboard. On later visits,
     * restores it along with any helper effects already paid for.
     */
    private void randomChars() {

        // The first-visit branch. With a 5-letter answer, it draws 13 random letters (repeats
        // allowed), adds the 5 answer letters, shuffles all 18 and saves each one in preference
        // slot i.
        if (!SharePreference.getPrefRandomCharsInKeyboardBool(this)) {
            List<String> strings = new ArrayList<String>();

            int lengh = randBtn.length - answerLetters.length;

            for (int i = 0; i < lengh; i++) {
                Random r = new Random();
                int pos = r.nextInt(chars.length);
                strings.add(chars[pos]);
            }

            Collections.addAll(strings, answerLetters);
            Collections.shuffle(strings);

            for (int i = 0; i < randBtn.length; i++) {
                randBtn[i].setText(strings.get(i));
                //Put the random Chars Values in the SharedPreferences

                SharePreference.setPrefRandomCharsInKeyboardValue(this, i, strings.get(i));


            }

            // Setting the flag last makes the next visit take the restore branch and read the
            // saved slots.
            SharePreference.setPrefRandomCharsInKeyboardBool(this, true);

        } else {
            // 19 is outside the key range 0 to 17, so no key matches it when the helper was not
            // used.
            int visibiltyFirsWord = SharePreference.getPrefShowFirstCharInAnswerBool(this) ?
                    SharePreference.getPrefShowFirstCharInAnswerValue(this) : 19;
            int visibiltyRandomWord = SharePreference.getPrefShowRandomCharInAnswerBool(this) ?
                    SharePreference.getPrefShowRandomCharInAnswerValue(this) : 19;

            boolean IsRandom6WordInBtnHelp = SharePreference.getPrefRemoveSixRandomCharFromKeyBoroadBool(this);

            for (int i = 0; i < randBtn.length; i++) {


                randBtn[i].setText(SharePreference.getPrefRandomCharsInKeyboardValue(this, i));

                // The key saved by showFirstWordInAnswer is hidden again and its letter put back
                // in slot 0. The listener swap stops the slot from being cleared by a tap.
                if (visibiltyFirsWord == i) {
                    randBtn[i].setVisibility(View.INVISIBLE);
                    answerBtnArray.get(0).setText(randBtn[i].getText());
                    answerBtnArray.get(0).setButtonColor(getResources().getColor(R.color.color4));
                    answerBtnArray.get(0).setOnClickListener(this);
                    randWordPosition.put(0, i);
                }
                // Restores the random reveal: the saved slot index comes from the Position
                // preference and the key index from the Value preference.
                if (visibiltyRandomWord == i) {
                    int pos = SharePreference.getPrefShowRandomCharInAnswerPosition(this);
                    randBtn[i].setVisibility(View.INVISIBLE);
                    answerBtnArray.get(pos).setText(randBtn[i].getText());
                    answerBtnArray.get(pos).setButtonColor(getResources().getColor(R.color.color4));
                    answerBtnArray.get(pos).setOnClickListener(this);
                    randWordPosition.put(pos, i);
                }
                // btnRemove6Word saves nine key indexes in slots 0 to 8, so only i below 9 reads
                // them back.
                if (IsRandom6WordInBtnHelp && i < 9) {

                    int i1 = SharePreference.getPrefRemoveSixRandomCharFromKeyBoroadBool(this) ? SharePreference.getPrefRemoveSixRandomCharFromKeyBoroadValue(this, i) : 19;
                    randBtn[i1].setVisibility(View.INVISIBLE);

                }
            }

        }


    }

    /**
     * Builds the listener for key position. It puts the key's letter in the first empty slot from
     * the left and does nothing if every slot is full.
     */
    private View.OnClickListener charOnClick(final int position) {
        return v -> {

            for (int i = 0; i < answerBtnArray.size(); i++) {

                if (answerBtnArray.get(i).getText().toString().equals("")) {

                    randBtn[position].setVisibility(View.INVISIBLE);

                    answerBtnArray.get(i).setText(randBtn[position].getText());
                    answerBtnArray.get(i).setButtonColor(getResources().getColor(R.color.color4));
                    // Records the source key so randCharClick can show it again.
                    randWordPosition.put(i, position);

                    // The map only gains entries as slots fill, so reaching the answer length
                    // means every slot is full and the check can run.
                    if (randWordPosition.size() == answerLetters.length) {
                        CheckResult();
                    }
                    break;
                }

            }
        };
    }

    /**
     * Compares slot i with answer letter i. On the first mismatch it shakes the row and keeps the
     * letters so the player can remove them.
     */
    private void CheckResult() {

        for (int i = 0; i < answerLetters.length; i++) {
            if (!answerLetters[i].equals(answerBtnArray.get(i).getText())) {
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.answerlyt));
                return;
            }
        }


        //Flash the answer and start the win countdown
        YoYo.with(Techniques.Flash).duration(700).playOn(findViewById(R.id.answerlyt));
        // Passes a total of 3600 and a step of 1200, along with the hint views, question, helper
        // buttons and keys.
        countDownGreatAnswer = new CountDownGreatAnswer(PlayActivity.this, 3600, 1200, help, helpLyt, question,
                winCoin, randBtn);
        countDownGreatAnswer.start();
    }

    /**
     * Centres the answer in the nine slots. Length 5 leaves 4 spare, giving 2 on each side and
     * slots 2 to 6. Length 4 leaves 5, giving left 2 and right 3, so slots 2 to 5 are used and the
     * odd spare goes to the right.
     */
    private void createWord(String[] answerLetters) {
        answerBtnArray = new ArrayList<>();

        int length = answerLetters.length;
        int caselis = 9 - length;

        int caselift = (caselis) / 2;
        int caseright = caselift + ((caselis) % 2);


        for (int i = caselift; i < 9 - caseright; i++) {
            answerBtnArray.add(answerBtnTable[i]);
        }

        // Only the chosen slots are made visible and given a clearing listener indexed by their
        // answer position.
        for (int i = 0; i < answerBtnArray.size(); i++) {
            answerBtnArray.get(i).setOnClickListener(randCharClick(i));
            answerBtnArray.get(i).setVisibility(View.VISIBLE);
        }

    }


    /**
     * Clearing listener for one slot. It empties the slot, resets its colour, shows the key it
     * came from and drops the mapping. Empty slots are ignored.
     */
    private View.OnClickListener randCharClick(final int position) {
        return v -> {
            if (!answerBtnArray.get(position).getText().equals("")) {
                answerBtnArray.get(position).setText("");
                answerBtnArray.get(position).setButtonColor(getResources().getColor(R.color.color5));
                randBtn[randWordPosition.get(position)].setVisibility(View.VISIBLE);
                randWordPosition.remove(position);
            }
        };
    }


    /**
     * Reveals the first answer letter once per level for 3 coins. Otherwise it shows a dialog
     * saying the helper was used or that coins are too few.
     */
    private void showFirstWordInAnswer() {
        if (SharePreference.getPrefShowFirstCharInAnswerBool(this)) {
            CustomNoMoreHelp customNoMoreHelp = new CustomNoMoreHelp(this, getString(R.string.one_help_for_level));
            customNoMoreHelp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            customNoMoreHelp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customNoMoreHelp.show();
        } else {
            if (SharePreference.getPrefScorsGame(this) >= 3) {

                // Passes -3 to the score preference, then re-reads the score for the label.
                SharePreference.setPrefScorsGame(this, -3);
                SharePreference.setPrefShowFirstCharInAnswerBool(this, true);

                //Initialize Scors
                txtCoinScors.setText(String.valueOf(SharePreference.getPrefScorsGame(this)));

                // The randomly revealed slot is kept. Every other filled slot is emptied and its
                // key shown again, so the key holding the first letter is visible for the search
                // below.
                int visibiltyRandomWord = SharePreference.getPrefShowRandomCharInAnswerBool(this) ?
                        SharePreference.getPrefShowRandomCharInAnswerPosition(this) : 19;

                for (int i = 0; i < answerLetters.length; i++) {
                    if (!(answerBtnArray.get(i).getText().equals("")) && !(i == visibiltyRandomWord)) {
                        answerBtnArray.get(i).setText("");
                        answerBtnArray.get(i).setButtonColor(getResources().getColor(R.color.color5));
                        randBtn[randWordPosition.get(i)].setVisibility(View.VISIBLE);
                        randWordPosition.remove(i);
                    }
                }

                // Slot 0 gets the answer's first letter, and its listener is swapped so a tap
                // cannot clear it.
                answerBtnArray.get(0).setText(answerLetters[0]);
                answerBtnArray.get(0).setButtonColor(getResources().getColor(R.color.color4));
                answerBtnArray.get(0).setOnClickListener(this);

                // Hides the first visible key whose letter matches and saves its index, which
                // randomChars uses to restore the reveal.
                for (int i = 0; i < randBtn.length; i++) {
                    if (randBtn[i].getText().equals(answerLetters[0]) && randBtn[i].getVisibility() == View.VISIBLE) {
                        randBtn[i].setVisibility(View.INVISIBLE);
                        randWordPosition.put(0, i);

                        //PutTheValueOfPositionOfVisibiltyFirstWord;
                        SharePreference.setPrefShowFirstCharInAnswerValue(this, i);

                        break;
                    }
                }
            } else {
                CustomNoMoreHelp customNoMoreHelp = new CustomNoMoreHelp(this, getString(R.string.low_to3_coins));
                customNoMoreHelp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                customNoMoreHelp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                customNoMoreHelp.show();

            }
        }
    }


    /**
     * Reveals one letter at a random slot once per level for 3 coins, keeping slot 0 if the first
     * letter was already revealed.
     */
    private void showRandomWordInAnswer() {
        if (SharePreference.getPrefShowRandomCharInAnswerBool(this)) {
            CustomNoMoreHelp customNoMoreHelp = new CustomNoMoreHelp(this, getString(R.string.one_help_for_level));
            customNoMoreHelp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            customNoMoreHelp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customNoMoreHelp.show();
        } else {

            if (SharePreference.getPrefScorsGame(this) >= 3) {

                SharePreference.setPrefScorsGame(this, -3);
                SharePreference.setPrefShowRandomCharInAnswerBool(this, true);

                //Initialize Scors
                txtCoinScors.setText(String.valueOf(SharePreference.getPrefScorsGame(this)));

                int visibiltyFirsWord = SharePreference.getPrefShowFirstCharInAnswerBool(this) ? 0 : 19;

                for (int i = 0; i < answerLetters.length; i++) {

                    if (!(answerBtnArray.get(i).getText().equals("")) && !(i == visibiltyFirsWord)) {

                        answerBtnArray.get(i).setText("");
                        answerBtnArray.get(i).setButtonColor(getResources().getColor(R.color.color5));
                        randBtn[randWordPosition.get(i)].setVisibility(View.VISIBLE);

                        randWordPosition.remove(i);
                    }
                }

                // Keeps picking random slots until one reveal succeeds. For example, with a length
                // of 5, picking 0 adds nothing and picking 3 adds 1 and ends the loop.
                int x = 0;

                while (x != 1) {
                    Random r = new Random();
                    int position = r.nextInt(answerLetters.length);
                    x += getRandomWordInAnswer(position);
                }
            } else {
                CustomNoMoreHelp customNoMoreHelp = new CustomNoMoreHelp(this, getString(R.string.low_to3_coins));
                customNoMoreHelp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                customNoMoreHelp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                customNoMoreHelp.show();
            }
        }
    }


    /**
     * Returns 1 after placing the answer letter for position from a visible matching key, and 0
     * otherwise. Slot 0 always returns 0, because it belongs to the first-letter helper.
     */
    private int getRandomWordInAnswer(int position) {


        if (position != 0) {

            for (int i1 = 0; i1 < randBtn.length; i1++) {
                if (answerLetters[position].equals(randBtn[i1].getText()) && randBtn[i1].getVisibility() == View.VISIBLE) {

                    answerBtnArray.get(position).setText(answerLetters[position]);
                    answerBtnArray.get(position).setButtonColor(getResources().getColor(R.color.color4));
                    answerBtnArray.get(position).setOnClickListener(this);
                    randBtn[i1].setVisibility(View.INVISIBLE);
                    randWordPosition.put(position, i1);

                    //Put the value of random in share Preference;
                    SharePreference.setPrefShowRandomCharInAnswerPosition(this, position);
                    SharePreference.setPrefShowRandomCharInAnswerValue(this, i1);
                    return 1;
                }
            }

        }
        return 0;
    }


    /**
     * For 9 coins, once per level, hides nine keys that the remaining answer does not need.
     */
    private void btnRemove6Word() {

        if (SharePreference.getPrefRemoveSixRandomCharFromKeyBoroadBool(this)) {
            CustomNoMoreHelp customNoMoreHelp = new CustomNoMoreHelp(this, getString(R.string.one_help_for_level));
            customNoMoreHelp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            customNoMoreHelp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customNoMoreHelp.show();
        } else {
            // Costs 9 coins.
            if (SharePreference.getPrefScorsGame(this) >= 9) {

                SharePreference.setPrefScorsGame(this, -9);

                //Initialize Scors
                txtCoinScors.setText(String.valueOf(SharePreference.getPrefScorsGame(this)));

                // Only slot 0 can hold the first letter, so a fixed 0 is enough here.
                int visibiltyFirsWord = SharePreference.getPrefShowFirstCharInAnswerBool(this) ? 0 : 19;
                int visibiltyRandomWord = SharePreference.getPrefShowRandomCharInAnswerBool(this) ?
                        SharePreference.getPrefShowRandomCharInAnswerPosition(this) : 19;

                // User-placed letters go back to the keyboard first, so the surplus counts below
                // see every key that is not used by a revealed slot.
                for (int i = 0; i < answerLetters.length; i++) {
                    if (!(answerBtnArray.get(i).getText().equals("")) && !(i == visibiltyFirsWord) && !(i == visibiltyRandomWord)) {
                        answerBtnArray.get(i).setText("");
                        answerBtnArray.get(i).setButtonColor(getResources().getColor(R.color.color5));
                        randBtn[randWordPosition.get(i)].setVisibility(View.VISIBLE);
                        randWordPosition.remove(i);
                    }
                }

                int x = 0;
                // Tries random keys until nine are hidden. The running count x also serves as the
                // preference slot (0 to 8) for each hidden key.
                while (x < 9) {
                    Random r = new Random();
                    int position = r.nextInt(randBtn.length);
                    x += hideKeyIfNotNeeded(position, x);

                }
                // Saved only after the loop, so a restore hides all nine saved keys.
                SharePreference.setPrefRemoveSixRandomCharFromKeyBoroadBool(this, true);
            } else {
                CustomNoMoreHelp customNoMoreHelp = new CustomNoMoreHelp(this, getString(R.string.low_9_coins));
                customNoMoreHelp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                customNoMoreHelp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                customNoMoreHelp.show();

            }
        }
    }

    /**
     * Tries to hide keyboard button position and returns 1 if it did, 0 if not. removedCount is the
     * removal count so far and becomes the preference slot that records the hidden key.
     */
    private int hideKeyIfNotNeeded(int position, int removedCount) {

        // Keys that are already hidden, whether earlier picks or keys used by reveals, are never
        // counted twice.
        if (randBtn[position].getVisibility() == View.INVISIBLE) {
            return 0;
        }

        boolean isInAnswer = Arrays.asList(answerLetters).contains(randBtn[position].getText());

        // A letter that does not appear in the answer can always be hidden.
        if (!isInAnswer) {
            randBtn[position].setVisibility(View.INVISIBLE);
            SharePreference.setPrefRemoveSixRandomCharFromKeyBoroadValue(this, removedCount, position);
            return 1;
        } else {
            // The letter is in the answer, so the key is hidden only if visible copies exceed the
            // open slots that still need it. For example, with answer "BOOK" and no reveals, an O
            // key is hidden when three O keys are visible (3 > 2) and kept when only two are.
            int nmbrInAnswer = 0;
            int nmbrInRandBtn = 0;

            int visibiltyFirsWord = SharePreference.getPrefShowFirstCharInAnswerBool(this) ? 0 : 19;
            int visibiltyRandomWord = SharePreference.getPrefShowRandomCharInAnswerBool(this) ?
                    SharePreference.getPrefShowRandomCharInAnswerPosition(this) : 19;

            for (int i1 = 0; i1 < answerLetters.length; i1++) {
                if (randBtn[position].getText().equals(answerLetters[i1])) {
                    // Revealed slots are skipped, because the keys filling them are already
                    // invisible and are not counted below.
                    if (!(i1 == visibiltyFirsWord) && !(i1 == visibiltyRandomWord)) {
                        nmbrInAnswer++;
                    }

                }
            }

            for (FButton aRandBtn : randBtn) {
                if (randBtn[position].getText().equals(aRandBtn.getText())
                        && aRandBtn.getVisibility() == View.VISIBLE) {
                    nmbrInRandBtn++;
                }
            }
            if (nmbrInRandBtn > nmbrInAnswer) {
                randBtn[position].setVisibility(View.INVISIBLE);
                SharePreference.setPrefRemoveSixRandomCharFromKeyBoroadValue(this, removedCount, position);
                return 1;
            } else {
                return 0;
            }

        }


    }


    /**
     * The back key shows the interstitial when it is loaded and the application id matches, and
     * otherwise finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mInterstitial.isLoaded() && BuildConfig.APPLICATION_ID.equals("com.velvavo.a4word1answer")) {
                mInterstitial.show();
            } else {


                finish();
            }
        }
        // Any key press, not only back, cancels a running win countdown.
        if (countDownGreatAnswer != null) {
            countDownGreatAnswer.cancel();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Refreshes the coin label, which the video or share flows may have changed, and cancels
        // any countdown still running.
        initScorsAndLvl();

        if (countDownGreatAnswer != null) {
            countDownGreatAnswer.cancel();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending win countdown before the activity is torn down.
        if (countDownGreatAnswer != null) {
            countDownGreatAnswer.cancel();
        }

        super.onDestroy();
    }


}
