package com.velvavo.a4word1answer.fragment;

import android.os.Bundle;

import com.velvavo.a4word1answer.R;

/**
 * Help page five: how coins are won. It shows itself as FragmentHelptwo does, from its own layout.
 */
public class FragmentHelpFive extends FragmentHelptwo {

    // newInstance constructor for creating fragment with arguments
    public static FragmentHelpFive newInstance(int position) {
        FragmentHelpFive fragment = new FragmentHelpFive();
        Bundle args = new Bundle();
        // The position goes into the arguments, which survive the fragment being recreated.
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] pageViews() {
        // Same order in every help page: layout, root, close button, then the three texts; only
        // the ids differ.
        return new int[]{R.layout.help_adapter_five, R.id.rootFragmentHelpFive, R.id.btnDeleteHelpFive,
                R.id.txtHelp1Five, R.id.txtHelp2Five, R.id.txtHelp3Five};
    }
}
