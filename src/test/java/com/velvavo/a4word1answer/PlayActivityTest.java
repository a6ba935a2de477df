/*
 * Plays the game screen as a player would, by tapping keys through Screens and running the main
 * looper four seconds. The outcome is then read from the latest dialog, from the level and coins
 * stored in SharePreference, and from the visible keys and boxes.
 */
package com.velvavo.a4word1answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.velvavo.a4word1answer.activity.PlayActivity;
import com.velvavo.a4word1answer.customDialog.CustomDialogGreateAnswer;
import com.velvavo.a4word1answer.data.SharePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void rightAnswerOpensTheNextLevelWithItsCoins() {
        PlayActivity play = Screens.play();
        Screens.type(play, Screens.answer(0));
        // Moves the looper clock four seconds on so anything the screen posts after the last
        // letter has run before the dialog is looked up.
        Screens.wait(4);

        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof CustomDialogGreateAnswer);
        dialog.findViewById(R.id.btnnext).performClick();

        // The saved level is zero-based: winning level 0 stores 1, which the next screen titles as
        // level 2.
        assertEquals(1, SharePreference.getPrefLevelGame(play));
        assertEquals(15 + 5, Screens.coins());
        PlayActivity next = Screens.next(play, PlayActivity.class);
        assertEquals(next.getString(R.string.level, 2), ((TextView) next.findViewById(R.id.txtLevel)).getText().toString());
        assertEquals(Screens.answer(1).length(), Screens.boxes(next).size());
    }

    @Test
    public void eachClueLeftClosedAddsACoinToTheWin() {
        // The word typed below is answer(1), so this call is relied on to move the saved level
        // from 0 to 1.
        SharePreference.setPrefLevelGame(Screens.context());
        PlayActivity play = Screens.play();
        play.findViewById(R.id.helpLyt2).performClick();
        play.findViewById(R.id.helpLyt4).performClick();
        Screens.type(play, Screens.answer(1));
        Screens.wait(4);

        Screens.dialog().findViewById(R.id.btnnext).performClick();
        // A win with no clue taps gives 20 in the first test; here two clue layouts were tapped
        // first and the expected total is 18.
        assertEquals(15 + 1 + 2, Screens.coins());
    }

    @Test
    public void wrongAnswerStaysAndATappedBoxGivesItsKeyBack() {
        PlayActivity play = Screens.play();
        String answer = Screens.answer(0);
        String keys = Screens.keyboard(play);
        // Rotates the answer by one letter, so "CAT" becomes "ATC": the same letters, so every tap
        // finds a key, but in the wrong order.
        Screens.type(play, answer.substring(1) + answer.charAt(0));
        Screens.wait(4);

        assertNull(Screens.dialog());
        assertEquals(0, SharePreference.getPrefLevelGame(play));
        assertNotEquals(keys, Screens.keyboard(play));

        FButton first = Screens.boxes(play).get(0);
        assertEquals(play.getResources().getColor(R.color.color4), ((ColorDrawable) first.getBackground()).getColor());
        first.performClick();
        assertEquals("", first.getText().toString());
        assertEquals(play.getResources().getColor(R.color.color5), ((ColorDrawable) first.getBackground()).getColor());
        // Typing hid answer.length() keys; emptying one box brings exactly one of them back.
        assertEquals(answer.length() - 1, Screens.hiddenKeys(Screens.keyboard(play)));
    }
}
