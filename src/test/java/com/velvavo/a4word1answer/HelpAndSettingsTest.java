/*
 * Robolectric tests of the help pager, the reset dialog and the language dialog, driven by taps
 * through Screens. The language tests expect the stored language to choose the questions and the
 * level count to stay the same across languages. They also expect answers to be shown and typed in
 * upper case, and Cancel to leave the stored language as it was.
 */
package com.velvavo.a4word1answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velvavo.a4word1answer.activity.HelpActivity;
import com.velvavo.a4word1answer.activity.MainActivity;
import com.velvavo.a4word1answer.activity.PlayActivity;
import com.velvavo.a4word1answer.customDialog.CustomDialogGreateAnswer;
import com.velvavo.a4word1answer.customDialog.CustomDialogLangue;
import com.velvavo.a4word1answer.customDialog.CustomDialogReset;
import com.velvavo.a4word1answer.data.SharePreference;
import com.velvavo.a4word1answer.data.Sqldata;
import com.velvavo.a4word1answer.fragment.FragmentHelpFive;
import com.velvavo.a4word1answer.fragment.FragmentHelpOne;
import com.velvavo.a4word1answer.fragment.FragmentHelpfour;
import com.velvavo.a4word1answer.fragment.FragmentHelptree;
import com.velvavo.a4word1answer.fragment.FragmentHelptwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSettingsTest {

    @Test
    public void helpButtonOpensFivePagesThatEachRevealWhenShown() {
        PlayActivity play = Screens.play();
        HelpActivity help = Screens.open(play, R.id.btnHelpGame, HelpActivity.class);
        ViewPager pager = (ViewPager) help.findViewById(R.id.viewPager);
        Class<?>[] pages = {FragmentHelpOne.class, FragmentHelptwo.class, FragmentHelptree.class,
                FragmentHelpfour.class, FragmentHelpFive.class};
        // Five pages, expected in this class order.
        assertEquals(pages.length, pager.getAdapter().getCount());

        for (int i = 0; i < pages.length; i++) {
            // Switches without smooth scrolling, then idles so that the page is attached before
            // its fragment is looked up.
            pager.setCurrentItem(i, false);
            Screens.idle();
            Fragment shown = null;
            for (Fragment page : help.getSupportFragmentManager().getFragments()) {
                // The page whose user-visible hint is set counts as shown; null entries in the
                // fragment list are skipped.
                if (page != null && page.getUserVisibleHint()) {
                    shown = page;
                }
            }
            assertEquals(pages[i], shown.getClass());
            ViewGroup root = (ViewGroup) shown.getView();
            // Once a page is shown, no direct child of its root may be left hidden or gone.
            for (int child = 0; child < root.getChildCount(); child++) {
                assertEquals(View.VISIBLE, root.getChildAt(child).getVisibility());
            }
        }
    }

    @Test
    public void resetDialogCancelsOrStartsTheGameOver() {
        MainActivity home = Screens.home();
        // Level 1, 25 coins and a share made now, so the reset has something to undo.
        SharePreference.setPrefLevelGame(home);
        SharePreference.setPrefScorsGame(home, 10);
        SharePreference.setPrefLstTimeForSharingApp(home, System.currentTimeMillis());

        home.findViewById(R.id.btnReset).performClick();
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof CustomDialogReset);
        dialog.findViewById(R.id.btnResetNo).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog and keeps the level at 1.
        assertEquals(1, SharePreference.getPrefLevelGame(home));

        home.findViewById(R.id.btnReset).performClick();
        dialog = Screens.dialog();
        dialog.findViewById(R.id.btnResetYes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, SharePreference.getPrefLevelGame(home));
        // Yes sets coins to 15 rather than adding to 25, and clears the last share time to 0, so
        // sharing can pay again.
        assertEquals(15, Screens.coins());
        assertEquals(0, SharePreference.getPrefLstTimeForSharingApp(home));
    }

    @Test
    public void questionsFollowTheSavedLanguageAndCancelKeepsIt() {
        MainActivity home = Screens.home();
        // The level count is taken before any switch and compared after each one.
        int levels = new Sqldata(home).getCount();
        // Each row holds a language code, then level 0's first clue and its answer, in the upper
        // case the game shows and takes.
        String[][] languages = {{"fr", "ÉTOILE", "SOLEIL"}, {"ar", "نجم", "شمس"}, {"es", "ESTRELLA", "SOL"}};
        int[] buttons = {R.id.fr_langue, R.id.ar_langue, R.id.es_langue};

        for (int i = 0; i < languages.length; i++) {
            chooseLanguage(home, buttons[i], R.id.btnSave);
            assertEquals(languages[i][0], SharePreference.getPrefLangue(home));
            assertEquals(levels, new Sqldata(home).getCount());
            PlayActivity play = Screens.open(home, R.id.btnplay, PlayActivity.class);
            assertEquals(languages[i][1], ((TextView) play.findViewById(R.id.help1)).getText().toString());
            assertEquals(languages[i][2].length(), Screens.boxes(play).size());
            Screens.type(play, languages[i][2]);
            Screens.wait(4);
            // Each language solves level 0, and the next language still opens on level 0, so the
            // stored level has not moved by the time the dialog appears.
            assertTrue(Screens.dialog() instanceof CustomDialogGreateAnswer);
        }

        // Tapping English and then Cancel keeps Spanish, and the question answer comes from
        // Spanish.
        chooseLanguage(home, R.id.en_langue, R.id.btnCancel1);
        assertEquals("es", SharePreference.getPrefLangue(home));
        assertEquals("SOL", Screens.answer(0));
    }

    @Test
    public void aLevelInProgressIsSolvedInTheNewLanguage() {
        MainActivity home = Screens.home();
        PlayActivity play = Screens.open(home, R.id.btnplay, PlayActivity.class);
        // The first-letter help costs 3 and places S in the English answer's first box.
        play.findViewById(R.id.btnRemoveFarstWord).performClick();
        assertEquals("S", Screens.boxes(play).get(0).getText().toString());
        home = Screens.open(play, R.id.btnBack, MainActivity.class);

        chooseLanguage(home, R.id.fr_langue, R.id.btnSave);
        play = Screens.open(home, R.id.btnplay, PlayActivity.class);
        // After switching to French, the same level has six boxes and the helped letter does not
        // carry over.
        assertEquals(6, Screens.boxes(play).size());
        assertEquals("", Screens.boxes(play).get(0).getText().toString());
        Screens.type(play, "SOLEIL");
        Screens.wait(4);

        assertTrue(Screens.dialog() instanceof CustomDialogGreateAnswer);
        // The level is still 0, and the coins show only the 3 spent: 15 − 3 = 12.
        assertEquals(0, SharePreference.getPrefLevelGame(home));
        assertEquals(12, Screens.coins());
    }

    /**
     * Opens the language dialog, taps a language, then taps Save or Cancel, and expects the dialog
     * to close.
     */
    private static void chooseLanguage(MainActivity home, int language, int button) {
        home.findViewById(R.id.btnLangue).performClick();
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof CustomDialogLangue);
        dialog.findViewById(language).performClick();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savingWithoutATapKeepsTheStoredLanguage() {
        MainActivity home = Screens.home();
        SharePreference.setPrefLangue(home, "es");

        home.findViewById(R.id.btnLangue).performClick();
        Dialog dialog = Screens.dialog();
        // The dialog opens with the stored language checked and English unchecked, so Save with no
        // tap keeps es.
        assertTrue(((RadioButton) dialog.findViewById(R.id.es_langue)).isChecked());
        assertFalse(((RadioButton) dialog.findViewById(R.id.en_langue)).isChecked());
        dialog.findViewById(R.id.btnSave).performClick();

        assertEquals("es", SharePreference.getPrefLangue(home));
    }
}
