/*
 * Checks start-up seeding of the question table through the home screen. After the first start the
 * row count equals the number of levels Data supplies, and a second start leaves it there. After
 * onUpgrade, the next start fills the table again. Tapping play then gives one answer box per
 * letter of the first answer.
 */
package com.velvavo.a4word1answer;

import static org.junit.Assert.assertEquals;

import com.velvavo.a4word1answer.activity.MainActivity;
import com.velvavo.a4word1answer.activity.PlayActivity;
import com.velvavo.a4word1answer.data.Data;
import com.velvavo.a4word1answer.data.Sqldata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSeedsTheQuestionsOnceAndPlayOpensTheGame() {
        int levels = new Data(Screens.context()).getData().size();
        MainActivity home = Screens.home();
        assertEquals(levels, new Sqldata(home).getCount());

        // A second start must not add rows; seeding twice would double the count and fail the
        // assertion below.
        Screens.home();
        assertEquals(levels, new Sqldata(home).getCount());

        // A new database version drops the table; the next start creates and seeds it again.
        Sqldata upgraded = new Sqldata(home);
        upgraded.onUpgrade(upgraded.getWritableDatabase(), 1, 2);
        Screens.home();
        assertEquals(levels, new Sqldata(home).getCount());

        PlayActivity play = Screens.open(home, R.id.btnplay, PlayActivity.class);
        assertEquals(Screens.answer(0).length(), Screens.boxes(play).size());
    }
}
