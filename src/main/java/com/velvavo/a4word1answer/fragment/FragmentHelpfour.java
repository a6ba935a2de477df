package com.velvavo.a4word1answer.fragment;

import android.os.Bundle;

import com.velvavo.a4word1answer.R;

/**
 * Help page four: the three letter helps and their prices. It shows itself as FragmentHelptwo does, from its own layout.
 */
public class FragmentHelpfour extends FragmentHelptwo {

    // newInstance constructor for creating fragment with arguments
    public static FragmentHelpfour newInstance(int position) {
        FragmentHelpfour fragment = new FragmentHelpfour();
        Bundle args = new Bundle();
        // The position goes into the arguments, which survive the fragment being recreated.
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] pageViews() {
        // Same order in every help page: layout, root, close button, then the three texts; only
        // the ids differ, in the same order.
        return new int[]{R.layout.help_adapter_four, R.id.rootFragmentHelpFour, R.id.btnDeleteHelpFour,
                R.id.txtHelp1Four, R.id.txtHelp2Four, R.id.txtHelp3Four};
    }
}
