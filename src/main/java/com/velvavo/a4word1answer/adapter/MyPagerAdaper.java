/*
 * Supplies a fixed set of five help fragments to a ViewPager, mapping each page index from 0 to 4
 * to one fragment class and passing that index to its factory method.
 */
package com.velvavo.a4word1answer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvavo.a4word1answer.fragment.FragmentHelpFive;
import com.velvavo.a4word1answer.fragment.FragmentHelpOne;
import com.velvavo.a4word1answer.fragment.FragmentHelpfour;
import com.velvavo.a4word1answer.fragment.FragmentHelptree;
import com.velvavo.a4word1answer.fragment.FragmentHelptwo;

public class MyPagerAdaper extends FragmentPagerAdapter {

    public MyPagerAdaper(FragmentManager fm) {
        super(fm);
    }

    /**
     * The pager asks only for positions below getCount, so with getCount at 5 the default branch
     * that returns null is not reached.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment =  FragmentHelpOne.newInstance(position);
                break;

            case 1:
                fragment =  FragmentHelptwo.newInstance(position);
                break;

            case 2:
                fragment =  FragmentHelptree.newInstance(position);
                break;

            case 3:
                fragment =  FragmentHelpfour.newInstance(position);
                break;

            case 4:
                fragment =  FragmentHelpFive.newInstance(position);
                break;

            default:
                fragment =  null;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem; a larger value would request a position that
        // yields a null fragment.
        return 5;
    }
}
