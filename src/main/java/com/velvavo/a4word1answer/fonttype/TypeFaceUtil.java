/*
 * Walks a view tree depth first and, at each TextView or FButton that is not itself a container,
 * loads the font asset "fonts/ani.otf" as a new Typeface and applies it; containers only pass the
 * call on to their children.
 */
package com.velvavo.a4word1answer.fonttype;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvavo.a4word1answer.FButton;

public class TypeFaceUtil
{


    /**
     * Recursively replaces the font of every TextView and FButton in the hierarchy
     */

    public static void overrideFonts(Context mcontext,final View v)
    {

        try
        {


            // The container check comes first, so a view that is a ViewGroup never gets a font
            // itself, only its descendants do.
            if (v instanceof ViewGroup)
            {


                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++)
                {
                    View child = vg.getChildAt(i);
                    overrideFonts(mcontext,child);
                }
            }
            else if (v instanceof TextView)
            {


                ((TextView) v).setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "fonts/ani.otf"));

            }
            else if (v instanceof FButton)
            {

                ((FButton) v).setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "fonts/ani.otf"));

            }
        }
        catch (Exception e)
        {

            // The catch is per call, so a failure at one leaf is logged and the parent's loop goes
            // on with the remaining siblings.
            Log.e("TAG_FONT", e.getMessage());
        }


    }
}
