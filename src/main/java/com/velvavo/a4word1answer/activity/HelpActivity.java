package com.velvavo.a4word1answer.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.adapter.MyPagerAdaper;

/**
 * The five help pages, swiped through one after another; the game screen's help button opens it.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The pages are added to this activity's support fragment manager, which is where the help
        // test looks for the page on screen.
        viewPager.setAdapter(new MyPagerAdaper(getSupportFragmentManager()));
    }
}
