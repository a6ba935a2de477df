/*
 * Robolectric tests of the game screen's coin costs and limits. They expect a new game to hold 15
 * coins at level 0. The first-letter and random-letter helps should each cost 3, and removing keys
 * should cost 9. Each help should work once a level, and the video and share rewards should add 5
 * coins once a day. Results are read from the dialogs shown, the answer boxes, and the keyboard
 * string that Screens builds.
 */
package com.velvavo.a4word1answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.velvavo.a4word1answer.activity.PlayActivity;
import com.velvavo.a4word1answer.activity.WatchVedio;
import com.velvavo.a4word1answer.customDialog.CustomDialogShareAppGainCoins;
import com.velvavo.a4word1answer.customDialog.CustomGameFinish;
import com.velvavo.a4word1answer.customDialog.CustomNoMoreHelp;
import com.velvavo.a4word1answer.data.Data;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.data.Sqldata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinsAndHelpsTest {

    /** Taps the help and returns the refusal it showed, or null when it showed none. */
    private static String tapHelp(PlayActivity play, int help) {
        // A help that works opens no dialog, so an unchanged latest dialog yields null. Otherwise
        // the refusal text is read from the new dialog.
        Dialog before = Screens.dialog();
        play.findViewById(help).performClick();
        Dialog shown = Screens.dialog();
        return shown == before ? null : Screens.text(shown, R.id.txtViewShowAds);
    }

    private static String filled(PlayActivity play) {
        StringBuilder letters = new StringBuilder();
        for (FButton box : Screens.boxes(play)) {
            // Empty boxes print as "_", so a three-letter answer with only its first letter placed
            // reads as "S__".
            letters.append(box.getText().length() == 0 ? "_" : box.getText());
        }
        return letters.toString();
    }

    @Test
    public void letterHelpsPlaceRightLettersOnceALevelForThreeCoins() {
        PlayActivity play = Screens.play();
        String answer = Screens.answer(0);
        // Types the answer's second letter before the help. The next assertions expect that letter
        // to be gone, with only the first box holding the answer's first letter.
        Screens.type(play, answer.substring(1, 2));

        assertNull(tapHelp(play, R.id.btnRemoveFarstWord));
        // 15 − 3 = 12, and one key is hidden for the placed letter.
        assertEquals(12, Screens.coins());
        assertEquals(answer.charAt(0) + "__", filled(play));
        assertEquals(1, Screens.hiddenKeys(Screens.keyboard(play)));

        assertNull(tapHelp(play, R.id.btnRemoveRandomWord));
        assertEquals(9, Screens.coins());
        String placed = filled(play);
        // The random help fills one of the two open boxes, so either result is accepted.
        assertTrue(placed.equals(answer.substring(0, 2) + "_") || placed.equals(answer.charAt(0) + "_" + answer.charAt(2)));
        assertEquals(2, Screens.hiddenKeys(Screens.keyboard(play)));
        // The coin label on screen must match the stored count.
        assertEquals("9", ((TextView) play.findViewById(R.id.txtCoins)).getText().toString());

        // Second taps in the same level are refused, and the coin check after them shows they cost
        // nothing.
        assertEquals(play.getString(R.string.one_help_for_level), tapHelp(play, R.id.btnRemoveFarstWord));
        assertEquals(play.getString(R.string.one_help_for_level), tapHelp(play, R.id.btnRemoveRandomWord));
        assertEquals(9, Screens.coins());
    }

    @Test
    public void helpsRefusedForTooFewCoinsSpendNothing() {
        // setPrefScorsGame adds its amount: 15 − 7 = 8, one short of the 9 that removing keys
        // needs.
        SharePreference.setPrefScorsGame(Screens.context(), -7);
        PlayActivity play = Screens.play();

        assertEquals(play.getString(R.string.low_9_coins), tapHelp(play, R.id.btnRemove6Word));
        // 8 − 6 = 2, below the 3 that each letter help needs.
        SharePreference.setPrefScorsGame(play, -6);
        assertEquals(play.getString(R.string.low_to3_coins), tapHelp(play, R.id.btnRemoveFarstWord));
        assertEquals(play.getString(R.string.low_to3_coins), tapHelp(play, R.id.btnRemoveRandomWord));
        assertEquals(2, Screens.coins());
        assertEquals("___", filled(play));
    }

    @Test
    public void removeKeysHidesNineKeysTheAnswerDoesNotNeed() {
        PlayActivity play = Screens.play();
        String answer = Screens.answer(0);
        // A typed letter comes first; the "___" expected after the help shows that removing keys
        // also clears typed letters.
        Screens.type(play, answer.substring(0, 1));

        assertNull(tapHelp(play, R.id.btnRemove6Word));
        assertEquals(6, Screens.coins());
        assertEquals("___", filled(play));
        String keys = Screens.keyboard(play);
        assertEquals(9, Screens.hiddenKeys(keys));
        for (char letter : answer.toCharArray()) {
            // Each answer letter's first copy is replaced with the hidden mark. This raises the
            // count by exactly the answer's length only if every needed letter was still a visible
            // key, so none of the nine hidden keys is one the answer needs.
            keys = keys.replaceFirst(String.valueOf(letter), "-");
        }
        assertEquals(9 + answer.length(), Screens.hiddenKeys(keys));
        assertEquals(play.getString(R.string.one_help_for_level), tapHelp(play, R.id.btnRemove6Word));
    }

    @Test
    public void reopenedLevelShowsTheSameKeysCluesAndHelpedLetters() {
        // Moves the stored level up by one, to level 1.
        SharePreference.setPrefLevelGame(Screens.context());
        PlayActivity play = Screens.play();
        TextView clue = (TextView) play.findViewById(R.id.help3);
        // A clue stays blank until its panel is tapped, and revealing it removes the panel's
        // background.
        assertEquals("", clue.getText().toString());
        play.findViewById(R.id.helpLyt3).performClick();
        assertEquals(new Sqldata(play).getQuestion(1).get(2), clue.getText().toString());
        assertNull(clue.getBackground());

        // The results of these helps are not checked here; what matters is that whatever they left
        // comes back.
        tapHelp(play, R.id.btnRemoveFarstWord);
        tapHelp(play, R.id.btnRemoveRandomWord);
        tapHelp(play, R.id.btnRemove6Word);
        String keys = Screens.keyboard(play);
        String letters = filled(play);
        play.finish();

        // A new play screen for the same level must rebuild the keyboard, the placed letters and
        // the revealed clue from stored state. A clue never tapped stays blank.
        PlayActivity again = Screens.play();
        assertEquals(keys, Screens.keyboard(again));
        assertEquals(letters, filled(again));
        assertEquals(clue.getText().toString(), ((TextView) again.findViewById(R.id.help3)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.help2)).getText().toString());
    }

    @Test
    public void lastLevelFinishesTheGameAndItsButtonStartsOver() {
        Context context = Screens.context();
        // With ten questions, last is 9, and the loop raises the level nine times to reach it.
        int last = new Data(Screens.context()).getData().size() - 1;
        for (int level = 0; level < last; level++) {
            SharePreference.setPrefLevelGame(context);
        }
        PlayActivity play = Screens.play();
        Screens.type(play, Screens.answer(last));
        Screens.wait(4);

        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof CustomGameFinish);
        dialog.findViewById(R.id.btnResetGameNew).performClick();
        assertEquals(0, SharePreference.getPrefLevelGame(context));
        // Starting over sets the level to 0 and the coins back to 15.
        assertEquals(15, Screens.coins());
        PlayActivity first = Screens.next(play, PlayActivity.class);
        // The next play screen is on level 0, with one box per letter of its answer.
        assertEquals(Screens.answer(0).length(), Screens.boxes(first).size());
    }

    @Test
    public void videoGivesFiveCoinsOnceADay() {
        PlayActivity play = Screens.play();
        WatchVedio video = Screens.open(play, R.id.btnWatchVedio5, WatchVedio.class);
        // A first watch pays 5, giving 15 + 5 = 20.
        assertEquals(video.getString(R.string.win_msg_dialog_ads), Screens.text(Screens.dialog(), R.id.txtViewShowAds));
        assertEquals(20, Screens.coins());
        Screens.dialog().findViewById(R.id.btnAgreeShowAds).performClick();
        assertTrue(video.isFinishing());

        video = Screens.open(play, R.id.btnWatchVedio5, WatchVedio.class);
        // A second watch the same day is refused and adds nothing.
        assertEquals(video.getString(R.string.error_watch_vedio_msg_dialog_ads), Screens.text(Screens.dialog(), R.id.txtViewShowAds));
        assertEquals(20, Screens.coins());
    }

    @Test
    public void videoWithoutNetworkShowsTheFailure() {
        PlayActivity play = Screens.play();
        // The Robolectric shadow reports no active network, so the video cannot be watched and no
        // coins are added.
        shadowOf((ConnectivityManager) play.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WatchVedio video = Screens.open(play, R.id.btnWatchVedio5, WatchVedio.class);

        assertEquals(video.getString(R.string.check_connexion_msg_dialog_ads), Screens.text(Screens.dialog(), R.id.txtViewShowAds));
        assertEquals(15, Screens.coins());
    }

    @Test
    public void shareGivesFiveCoinsOnceADayThenSharesWithoutCoins() {
        PlayActivity play = Screens.play();
        play.findViewById(R.id.btnShareApp5).performClick();
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof CustomDialogShareAppGainCoins);
        dialog.findViewById(R.id.btnAgreeShareApp).performClick();
        // The first agree launches a chooser and pays 5.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(play).getNextStartedActivity().getAction());
        assertEquals(20, Screens.coins());

        play.findViewById(R.id.btnShareApp5).performClick();
        dialog = Screens.dialog();
        dialog.findViewById(R.id.btnAgreeShareApp).performClick();
        // On a second share the same day, agree starts nothing and only swaps the dialog text to
        // the once-a-day notice.
        assertNull(shadowOf(play).getNextStartedActivity());
        assertEquals(play.getString(R.string.you_have_one_share_for_5_coins_evry_day), Screens.text(dialog, R.id.txtViewDialogShareapp));

        // A further agree then shares without coins and closes the dialog.
        dialog.findViewById(R.id.btnAgreeShareApp).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(play).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        assertEquals(20, Screens.coins());
    }
}
