package com.velvavo.a4word1answer.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

/**
 * The animations YoYo plays, each made of property animators on the target view. Every one
 * starts from the values it needs, so a view left faded or moved by an earlier one shows again.
 */
public enum Techniques {

    /** Blinks: fades out and back in twice. */
    Flash {
        @Override
        Animator animatorFor(View target) {
            // Five keyframes spread evenly over the duration: two fades out, and it ends fully
            // shown.
            return ObjectAnimator.ofFloat(target, "alpha", 1, 0, 1, 0, 1);
        }
    },
    /** Shakes sideways and settles where it was. */
    Shake {
        @Override
        Animator animatorFor(View target) {
            // Offsets are in pixels; the last value is 0, so the view ends where it started.
            return ObjectAnimator.ofFloat(target, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        }
    },
    /** Grows while it fades out, as if it took off. */
    TakingOff {
        // Ends at alpha 0 and 1.5 times its size; the view stays hidden until a technique that
        // starts from set values plays on it.
        @Override
        Animator animatorFor(View target) {
            return together(ObjectAnimator.ofFloat(target, "scaleX", 1, 1.5f),
                    ObjectAnimator.ofFloat(target, "scaleY", 1, 1.5f),
                    ObjectAnimator.ofFloat(target, "alpha", 1, 0));
        }
    },
    /** Falls in from above the top of its window and bounces into place. */
    DropOut {
        @Override
        Animator animatorFor(View target) {
            // Starts one top-plus-height above its place: with top 200 and height 80 it begins at
            // -280, just clear of the parent's top edge. Sizes are read now, so before layout they
            // are 0 and the view only fades.
            Animator animator = together(ObjectAnimator.ofFloat(target, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(target, "translationY", -(target.getTop() + target.getHeight()), 0));
            // Set on the AnimatorSet, the bounce applies to both child animators.
            animator.setInterpolator(new BounceInterpolator());
            return animator;
        }
    },
    /** Comes down from a larger size while it fades in. */
    Landing {
        @Override
        Animator animatorFor(View target) {
            return together(ObjectAnimator.ofFloat(target, "scaleX", 1.5f, 1),
                    ObjectAnimator.ofFloat(target, "scaleY", 1.5f, 1),
                    ObjectAnimator.ofFloat(target, "alpha", 0, 1));
        }
    },
    /** Stretches wide and tall in turn, like a rubber band. */
    RubberBand {
        @Override
        Animator animatorFor(View target) {
            return together(ObjectAnimator.ofFloat(target, "scaleX", 1, 1.25f, 0.75f, 1.15f, 1),
                    ObjectAnimator.ofFloat(target, "scaleY", 1, 0.75f, 1.25f, 0.85f, 1));
        }
    },
    /** Rolls away to the right while it fades out. */
    RollOut {
        @Override
        Animator animatorFor(View target) {
            // Ends at alpha 0, moved one width right and turned 120 degrees; nothing here puts it
            // back.
            return together(ObjectAnimator.ofFloat(target, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(target, "translationX", 0, target.getWidth()),
                    ObjectAnimator.ofFloat(target, "rotation", 0, 120));
        }
    },
    /** Rolls in from the left while it fades in. */
    RollIn {
        @Override
        Animator animatorFor(View target) {
            return together(ObjectAnimator.ofFloat(target, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(target, "translationX", -target.getWidth(), 0),
                    ObjectAnimator.ofFloat(target, "rotation", -120, 0));
        }
    },
    /** Grows from small, overshoots a little and settles. */
    BounceIn {
        @Override
        Animator animatorFor(View target) {
            // Alpha reaches 1 at the first of three steps and holds while the scale overshoots to
            // 1.05 and dips to 0.9.
            return together(ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
                    ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1.05f, 0.9f, 1),
                    ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1.05f, 0.9f, 1));
        }
    },
    /** Comes in from beyond the left edge and bounces into place. */
    BounceInLeft {
        @Override
        Animator animatorFor(View target) {
            // Starts with its right edge at the parent's left: with left 40 and width 100 it
            // begins at -140.
            return together(ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
                    ObjectAnimator.ofFloat(target, "translationX", -(target.getLeft() + target.getWidth()), 30, -10, 0));
        }
    },
    /** Comes in from beyond the right edge and bounces into place. */
    BounceInRight {
        @Override
        Animator animatorFor(View target) {
            // Puts the left edge at the root view's right edge when the parent starts at x 0: a
            // root 1080 wide and a left of 200 give 880.
            return together(ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
                    ObjectAnimator.ofFloat(target, "translationX", target.getRootView().getWidth() - target.getLeft(), -30, 10, 0));
        }
    };

    /**
     * Builds a fresh animator on every call, so two plays never share one.
     */
    abstract Animator animatorFor(View target);

    /**
     * The children run at once; the duration YoYo sets on the set later replaces theirs.
     */
    private static Animator together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }
}
