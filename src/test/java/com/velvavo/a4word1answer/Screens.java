/*
 * Test helpers that run the game under Robolectric. home builds the launcher screen, and next
 * turns the intent a tap recorded into the started activity, which open and play build on. The
 * view helpers find the keys and answer boxes by id and judge them by visibility. idle and wait
 * run the main looper, while answer and coins read stored questions and score.
 */
package com.velvavo.a4word1answer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velvavo.a4word1answer.activity.MainActivity;
import com.velvavo.a4word1answer.activity.PlayActivity;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.data.Sqldata;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks the game's screens as a player would: the launcher starts the home screen, and every other
 * screen is opened from the intent that the screen before it started.
 */
final class Screens {

    /**
     * Key ids in screen order: character i of keyboard's string is KEYS[i], and type taps the
     * lowest-index key that matches.
     */
    static final int[] KEYS = {R.id.char1, R.id.char2, R.id.char3, R.id.char4, R.id.char5, R.id.char6,
            R.id.char7, R.id.char8, R.id.char9, R.id.char10, R.id.char11, R.id.char12, R.id.char13,
            R.id.char14, R.id.char15, R.id.char16, R.id.char17, R.id.char18};
    static final int[] BOXES = {R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4, R.id.ans5, R.id.ans6,
            R.id.ans7, R.id.ans8, R.id.ans9};

    private Screens() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static MainActivity home() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup drives the activity through create, start, postCreate, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Taps the view and opens the activity that the tap started, which must be of that class. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return next(from, screen);
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the oldest recorded started intent; if the tap started nothing this is null and
        // getComponent throws, and a different screen fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted while the screen was set up, before the caller reads its views.
        idle();
        return activity;
    }

    static PlayActivity play() {
        return open(home(), R.id.btnplay, PlayActivity.class);
    }

    static String answer(int level) {
        // Column 5 of the question row is the word the tests type; level is zero-based, matching
        // the saved level.
        return new Sqldata(context()).getQuestion(level).get(5);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void wait(int seconds) {
        // Unlike idle, moves the looper clock forward, so delayed posts due within the span also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The answer boxes the level shows, in order. */
    static List<FButton> boxes(Activity play) {
        List<FButton> shown = new ArrayList<>();
        for (int id : BOXES) {
            FButton box = play.findViewById(id);
            if (box.getVisibility() == View.VISIBLE) {
                shown.add(box);
            }
        }
        return shown;
    }

    static String keyboard(Activity play) {
        StringBuilder keys = new StringBuilder();
        for (int id : KEYS) {
            FButton key = play.findViewById(id);
            // Hidden keys show as '-', so with one-letter keys "AB-D" means the third key is used
            // up.
            keys.append(key.getVisibility() == View.VISIBLE ? key.getText() : "-");
        }
        return keys.toString();
    }

    static int hiddenKeys(String keyboard) {
        // Deletes every character but '-': "A-B--" gives 3.
        return keyboard.replaceAll("[^-]", "").length();
    }

    /** Taps, for each letter, the first key still showing it. */
    static void type(Activity play, String word) {
        for (char letter : word.toCharArray()) {
            for (int id : KEYS) {
                FButton key = play.findViewById(id);
                // Only visible keys match, so a repeated letter needs a second key; a letter with
                // no visible key gets no tap and the word comes out shorter.
                if (key.getVisibility() == View.VISIBLE && key.getText().toString().equals(String.valueOf(letter))) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    static int coins() {
        return SharePreference.getPrefScorsGame(context());
    }

    static Dialog dialog() {
        // Robolectric's most recently shown dialog, or null when none was shown.
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
