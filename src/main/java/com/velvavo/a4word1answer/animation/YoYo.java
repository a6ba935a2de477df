/*
 * Pairs a Techniques value with a duration. Each playOn asks the technique for a new animator on
 * the target, sets the duration and starts it.
 */
package com.velvavo.a4word1answer.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Plays one of the Techniques on a view, for example
 * YoYo.with(Techniques.Shake).duration(700).playOn(view).
 */
public class YoYo {

    private final Techniques technique;
    /**
     * Stays 0 unless duration() is called before playOn, and playOn then runs the animator with no
     * length.
     */
    private long duration;

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public YoYo duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void playOn(View target) {
        Animator animator = technique.animatorFor(target);
        animator.setDuration(duration);
        animator.start();
    }
}
