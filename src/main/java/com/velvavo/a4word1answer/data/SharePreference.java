/*
 * Stores game settings and progress in the app's default shared preferences through static setters
 * and getters, each opening the preferences on every call and writing with apply. Several settings
 * use a base key plus an integer suffix (help visibility per position, keyboard strings per key,
 * removed-keyboard entries per num), so a reader must pass the same integer the writer used. The
 * level and score setters read the stored number and write a changed one, so they change the
 * stored value step by step rather than storing the argument. Each getter supplies its own default
 * when a key is absent, so an unwritten setting reads as that default.
 */
package com.velvavo.a4word1answer.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePreference {

    /**
     * getPrefLangue falls back to "en" while nothing has been stored under this key.
     */
    public static final String PREF_LANGUE = "LANGUE";
    /**
     * Used only as a prefix: the stored keys are this text followed by a position, so position 2
     * reads and writes "KEY_VISIBILITY_HELP2".
     */
    public static final String KEY_VISIBILITY_HELP = "KEY_VISIBILITY_HELP";
    public static final String KEY_SCORS = "KEY_SCORS";
    public static final String KEY_LEVELS = "KEY_LEVELS";
    /**
     * Both time keys store whatever long the caller passes, unchanged; their getters return 0
     * until a value is written.
     */
    public static final String KEY_LAST_TIME_FOR_WATCHING_VEDIO = "KEY_LAST_TIME_FOR_WATCHING_VEDIO";
    public static final String KEY_LAST_TIME_FOR_SHARING_APP = "KEY_LAST_TIME_FOR_SHARING_APP";

    /**
     * The VALUE constant is a prefix with an int suffix per slot, while the BOOL constant is one
     * single flag.
     */
    public static final String KEY_RANDOM_CHARS_IN_KEYBOARD_VALUE = "KEY_RANDOM_CHARS_IN_KEYBOARD_VALUE";
    public static final String KEY_RANDOM_CHARS_IN_KEYBOARD_BOOL = "KEY_RANDOM_CHARS_IN_KEYBOARD_BOOL";

    public static final String KEY_SHOW_FIRST_CHAR_IN_ANSWER_VALUE = "KEY_SHOW_FIRST_CHAR_IN_ANSWER_VALUE";
    public static final String KEY_SHOW_FIRST_CHAR_IN_ANSWER_BOOL = "KEY_SHOW_FIRST_CHAR_IN_ANSWER_BOOL";

    public static final String KEY_SHOW_RANDOM_CHAR_IN_ANSWER_VALUE = "KEY_SHOW_RANDOM_CHAR_IN_ANSWER_VALUE";
    public static final String KEY_SHOW_RANDOM_CHAR_IN_ANSWER_BOOL = "KEY_SHOW_RANDOM_CHAR_IN_ANSWER_BOOL";
    /**
     * The misspelled key text is what is stored on the device, so any reader must use this
     * constant rather than a retyped name.
     */
    public static final String KEY_SHOW_RANDOM_CHAR_IN_ANSWER_POSITON = "KEY_SHOW_RANDOM_CHAR_IN_ANSWER_POSITON";

    /**
     * Prefix only; the num argument is appended to form one key per slot.
     */
    public static final String KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_VALUE = "KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_VALUE";
    public static final String KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_BOOL = "KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_BOOL";


    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called straight after already sees the new value.
     */
    public static void setPrefLangue(Context context, String langue) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_LANGUE, langue);
        editor.apply();
    }

    public static String getPrefLangue(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(PREF_LANGUE, "en");
    }
//============================= visibility of help position ===================================

    public static void setPrefVisibiltyOfHelpPosition(Context context, boolean visibilty, int position) {

        // The position is appended with no bounds check, so any int, even -1, makes its own key,
        // such as "KEY_VISIBILITY_HELP-1".
        String KEY = KEY_VISIBILITY_HELP + position;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY, visibilty);
        editor.apply();
    }

    public static boolean getPrefVisibiltyOfHelpPosition(Context context, int position) {

        String KEY = KEY_VISIBILITY_HELP + position;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A position that was never set reads as false.
        return prefs.getBoolean(KEY, false);
    }

    public static void prefVisibiltyOfHelpPositionReset(Context context) {

        // Writes false for positions 0 through 3 only; a position 4 or higher keeps whatever was
        // stored for it.
        for (int i = 0; i < 4; i++) {

            String KEY = KEY_VISIBILITY_HELP + i;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Each pass opens its own editor and applies it, so the reset is four separate apply
            // calls.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(KEY, false);
            editor.apply();
        }
    }

    //============================= level game word ===================================

    public static void setPrefLevelGame(Context context) {

        // Read, add one, write back: from an absent key the first call stores 1 and the second
        // stores 2.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int value = prefs.getInt(KEY_LEVELS, 0);
        value += 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_LEVELS, value);
        editor.apply();
    }

    public static int getPrefLevelGame(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(KEY_LEVELS, 0);
    }

    public static void prefLevelResetGame(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Writes 0, the same as the getter's default, so after a reset the level reads as it did
        // before any setPrefLevelGame call.
        editor.putInt(KEY_LEVELS, 0);
        editor.apply();
    }
    //============================= scours game word ===================================

    public static void setPrefScorsGame(Context context, int value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback is the getter's 15, so the first delta on a fresh install starts from 15.
        value += prefs.getInt(KEY_SCORS, 15);
        // Only the lower bound is enforced; the sum is plain int arithmetic, so a total past
        // Integer.MAX_VALUE wraps negative and is then clamped to 0.
        if (value < 0) {
            value = 0;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_SCORS, value);
        editor.apply();
    }

    public static int getPrefScorsGame(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(KEY_SCORS, 15);
    }

    public static void prefScorsResetGame(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Resets to 15, the same value the getter returns when nothing is stored.
        editor.putInt(KEY_SCORS, 15);
        editor.apply();
    }
    //============================ last time for wathing vedio ====================================

    public static void setPrefLstTimeForWatchingVedio(Context context, long value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAST_TIME_FOR_WATCHING_VEDIO, value);
        editor.apply();
    }

    public static long getPrefLstTimeForWatchingVedio(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 0 when the key has never been written.
        return prefs.getLong(KEY_LAST_TIME_FOR_WATCHING_VEDIO, 0);
    }
//================================= last time for share============================

    public static void setPrefLstTimeForSharingApp(Context context, long value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAST_TIME_FOR_SHARING_APP, value);
        editor.apply();
    }

    public static long getPrefLstTimeForSharingApp(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getLong(KEY_LAST_TIME_FOR_SHARING_APP, 0);
    }
    //================================= rand char in keyboard ========================

    public static void setPrefRandomCharsInKeyboardBool(Context context, boolean value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_RANDOM_CHARS_IN_KEYBOARD_BOOL, value);
        editor.apply();
    }

    public static boolean getPrefRandomCharsInKeyboardBool(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(KEY_RANDOM_CHARS_IN_KEYBOARD_BOOL, false);
    }

    public static void setPrefRandomCharsInKeyboardValue(Context context, int key, String value) {

        // The int key is appended to the prefix, so key 3 stores under
        // "KEY_RANDOM_CHARS_IN_KEYBOARD_VALUE3"; the value string is stored as given.
        String KEY = KEY_RANDOM_CHARS_IN_KEYBOARD_VALUE + key;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY, value);
        editor.apply();
    }

    public static String getPrefRandomCharsInKeyboardValue(Context context, int key) {

        String KEY = KEY_RANDOM_CHARS_IN_KEYBOARD_VALUE + key;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A slot never written reads as an empty string.
        return prefs.getString(KEY, "");
    }


    //=========================== show first char in answer ==========================================

    public static void setPrefShowFirstCharInAnswerBool(Context context, boolean value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_SHOW_FIRST_CHAR_IN_ANSWER_BOOL, value);
        editor.apply();
    }

    public static boolean getPrefShowFirstCharInAnswerBool(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(KEY_SHOW_FIRST_CHAR_IN_ANSWER_BOOL, false);
    }

    public static void setPrefShowFirstCharInAnswerValue(Context context, int value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_SHOW_FIRST_CHAR_IN_ANSWER_VALUE, value);
        editor.apply();
    }

    public static int getPrefShowFirstCharInAnswerValue(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // An unwritten value reads as 19, the same fallback the other int getters below use.
        return prefs.getInt(KEY_SHOW_FIRST_CHAR_IN_ANSWER_VALUE, 19);
    }


    //=========================== show random char in answer ==========================================

    public static void setPrefShowRandomCharInAnswerBool(Context context, boolean value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_SHOW_RANDOM_CHAR_IN_ANSWER_BOOL, value);
        editor.apply();
    }

    public static boolean getPrefShowRandomCharInAnswerBool(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(KEY_SHOW_RANDOM_CHAR_IN_ANSWER_BOOL, false);
    }

    /**
     * The position lives under its own key, separate from the value key written by
     * setPrefShowRandomCharInAnswerValue; both read as 19 until set.
     */
    public static void setPrefShowRandomCharInAnswerPosition(Context context, int position) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_SHOW_RANDOM_CHAR_IN_ANSWER_POSITON, position);
        editor.apply();
    }

    public static int getPrefShowRandomCharInAnswerPosition(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(KEY_SHOW_RANDOM_CHAR_IN_ANSWER_POSITON, 19);
    }


    public static void setPrefShowRandomCharInAnswerValue(Context context, int value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_SHOW_RANDOM_CHAR_IN_ANSWER_VALUE, value);
        editor.apply();
    }

    public static int getPrefShowRandomCharInAnswerValue(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(KEY_SHOW_RANDOM_CHAR_IN_ANSWER_VALUE, 19);
    }


    //=========================== remove six random chars from keyboard ==========================================

    public static void setPrefRemoveSixRandomCharFromKeyBoroadBool(Context context, boolean value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_BOOL, value);
        editor.apply();
    }

    public static boolean getPrefRemoveSixRandomCharFromKeyBoroadBool(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_BOOL, false);
    }

    /**
     * num selects the slot key and value is the int stored in it, so each slot is set and read on
     * its own.
     */
    public static void setPrefRemoveSixRandomCharFromKeyBoroadValue(Context context, int num, int value) {

        String KEY = KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_VALUE + num;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY, value);
        editor.apply();
    }

    public static int getPrefRemoveSixRandomCharFromKeyBoroadValue(Context context, int num) {

        String KEY = KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_VALUE + num;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Each slot falls back to 19 on its own; num 4 reads
        // "KEY_REMOVE_6_RANDOM_CHAR_FROM_KEYBOARD_VALUE4".
        return prefs.getInt(KEY, 19);
    }
}
