package com.velvavo.a4word1answer.fragment;

import android.os.Bundle;

import com.velvavo.a4word1answer.R;

/**
 * Help page one: the clues and the answer. It shows itself as FragmentHelptwo does, from its own layout.
 */
public class FragmentHelpOne extends FragmentHelptwo {

    // newInstance constructor for creating fragment with arguments
    public static FragmentHelpOne newInstance(int position) {
        FragmentHelpOne fragment = new FragmentHelpOne();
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
        return new int[]{R.layout.help_adapter_one, R.id.rootFragmentHelpOne, R.id.btnDeleteHelpOne,
                R.id.txtHelp1One, R.id.txtHelp2One, R.id.txtHelp3One};
    }
}
