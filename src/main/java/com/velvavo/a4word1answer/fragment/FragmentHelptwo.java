/*
 * Help page fragment like the tree page, but it takes its layout and view ids from pageViews(), so
 * subclasses can reuse the hide-then-animate behaviour. It inflates the layout, applies the app
 * font, and hides the button and three texts. onResume then reveals and bounces them in once the
 * page is both resumed and visible to the user. Fields set in onCreateView are read in onResume,
 * so that order matters.
 */
package com.velvavo.a4word1answer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;
import com.velvavo.a4word1answer.R;
import com.velvavo.a4word1answer.animation.Techniques;
import com.velvavo.a4word1answer.animation.YoYo;
import com.velvavo.a4word1answer.fonttype.TypeFaceUtil;

public class FragmentHelptwo extends Fragment {

    private static final String LOG_TAG = "FileViewerFragment";
    /**
     * Package-private, so other classes in this package can read the argument key.
     */
    static final String ARG_POSITION = "position";

    private int position;

    private FButton btnDeleteHelp;

    private TextView txtHelp1;
    private TextView txtHelp2;
    private TextView txtHelp3;



    // newInstance constructor for creating fragment with arguments
    public static FragmentHelptwo newInstance(int position) {
        FragmentHelptwo fragmentFirst = new FragmentHelptwo();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails with a null pointer when the fragment was not built through newInstance.
        position = getArguments().getInt(ARG_POSITION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The array must have at least six entries; a shorter override throws at the first missing
        // index while the view is being created.
        int[] page = pageViews();
        View view = inflater.inflate(page[0],container,false);
        // The font is applied only below the root id in page[1], not necessarily the whole
        // inflated view.
        TypeFaceUtil.overrideFonts(getContext().getApplicationContext(), view.findViewById(page[1]));


        btnDeleteHelp  = view.findViewById(page[2]);
        txtHelp1 = view.findViewById(page[3]);
        txtHelp2 = view.findViewById(page[4]);
        txtHelp3 = view.findViewById(page[5]);

        // Kept invisible so that they appear only through the animation in onResume.
        txtHelp1.setVisibility(View.INVISIBLE);
        txtHelp2.setVisibility(View.INVISIBLE);
        txtHelp3.setVisibility(View.INVISIBLE);
        btnDeleteHelp.setVisibility(View.INVISIBLE);

        return view;
    }

    /**
     * The page's layout, then the ids of its root, its button and its three texts; the help pages
     * that extend this one give their own.
     */
    protected int[] pageViews() {
        return new int[]{R.layout.help_adapter_two, R.id.rootFragmentHelpTwo, R.id.btnDeleteHelpTwo,
                R.id.txtHelp1Two, R.id.txtHelp2Two, R.id.txtHelp3Two};
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Without isResumed, a visibility hint arriving before onCreateView would reach null
        // fields. Later, the lifecycle onResume rechecks the hint itself.
        if (isVisibleToUser && isResumed())
        {
            onResume();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A page resumed while not visible to the user stays hidden until the hint turns true.
        if (getUserVisibleHint()) {
            // short pause before the help items animate in
            try
            {
                // This blocks the calling thread for 100 ms, which is the main thread when the
                // lifecycle invokes onResume.
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }

            // Visibility is restored first so the animations play on drawn views.
            btnDeleteHelp.setVisibility(View.VISIBLE);
            txtHelp1.setVisibility(View.VISIBLE);
            txtHelp2.setVisibility(View.VISIBLE);
            txtHelp3.setVisibility(View.VISIBLE);

            // The four animations run at the same time for 800 ms each, with the texts alternating
            // left, right, left.
            YoYo.with(Techniques.BounceIn)
                    .duration(800)
                    .playOn(btnDeleteHelp);

            YoYo.with(Techniques.BounceInLeft)
                    .duration(800)
                    .playOn(txtHelp1);

            YoYo.with(Techniques.BounceInRight)
                    .duration(800)
                    .playOn(txtHelp2);

            YoYo.with(Techniques.BounceInLeft)
                    .duration(800)
                    .playOn(txtHelp3);

        }

    }





}
