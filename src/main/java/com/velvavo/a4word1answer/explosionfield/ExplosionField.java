/*
 * attach2Window adds one field as the last child of the decor view, sized to match it, so the
 * field draws over the activity's content. explode records a Burst at the view's place relative to
 * the field and hides the view. It then runs a one-second animator whose progress moves the
 * particles and forces a redraw. onDraw paints every burst in the list until the animator's end
 * removes it. One Paint and one Random serve all bursts of a field.
 */
package com.velvavo.a4word1answer.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A transparent view laid over a whole window. explode(view) makes the view vanish in a burst of
 * particles of its colour, drawn by this view at the place the view stood.
 */
public class ExplosionField extends View {

    /**
     * Particles per burst, each drawn as one circle per frame.
     */
    private static final int PARTICLES = 24;
    /**
     * Milliseconds each burst takes to go from progress 0 to 1.
     */
    private static final long BURST_DURATION = 1000;

    private final List<Burst> bursts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    private ExplosionField(Context context) {
        super(context);
    }

    /**
     * Lays a new field over the activity's whole window and returns it.
     */
    public static ExplosionField attach2Window(Activity activity) {
        ExplosionField field = new ExplosionField(activity);
        // Being added last, the field draws above the rest of the decor view's children.
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        window.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    /**
     * Hides the view at once and starts a burst where it stood.
     */
    public void explode(View view) {
        // Both positions are window coordinates, so their difference places the burst in the
        // field's own coordinates. For example, a view at (100, 300) under a field at (0, 24)
        // bursts at (100, 276).
        int[] viewAt = new int[2];
        int[] fieldAt = new int[2];
        view.getLocationInWindow(viewAt);
        getLocationInWindow(fieldAt);
        // When the background is a state list, getCurrent picks the drawable showing for the
        // view's current state. A plain colour background, such as FButton.setButtonColor sets,
        // gives its own colour; any other background, or none, gives gray.
        Drawable background = view.getBackground() == null ? null : view.getBackground().getCurrent();
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.GRAY;

        final Burst burst = new Burst(viewAt[0] - fieldAt[0], viewAt[1] - fieldAt[1],
                view.getWidth(), view.getHeight(), color);
        bursts.add(burst);
        // INVISIBLE rather than GONE keeps the view's place in its layout, so its neighbours do
        // not move during the burst.
        view.setVisibility(View.INVISIBLE);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(BURST_DURATION);
        animator.addUpdateListener(animation -> {
            burst.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the burst on end keeps the list to running bursts only. After clear(),
                // the burst is already gone and this remove finds nothing.
                bursts.remove(burst);
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Drops every burst still showing.
     */
    public void clear() {
        // Running animators are not stopped; they keep updating the removed bursts, which are no
        // longer drawn.
        bursts.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Burst burst : bursts) {
            burst.draw(canvas);
        }
    }

    /** Particles that leave a rectangle in all directions, fading as they go. */
    private class Burst {
        private final float[] x = new float[PARTICLES];
        private final float[] y = new float[PARTICLES];
        private final float[] dx = new float[PARTICLES];
        private final float[] dy = new float[PARTICLES];
        private final float radius;
        private final int color;
        private float progress;

        Burst(float left, float top, int width, int height, int color) {
            this.color = color;
            // For an 80 by 40 view, the radius is 40 / 8 = 5 px, never below 2. The reach is 80,
            // so each particle travels between 40 and 120 px.
            radius = Math.max(2, Math.min(width, height) / 8f);
            float reach = Math.max(width, height);
            for (int i = 0; i < PARTICLES; i++) {
                x[i] = left + random.nextFloat() * width;
                y[i] = top + random.nextFloat() * height;
                double angle = random.nextDouble() * 2 * Math.PI;
                float distance = reach * (0.5f + random.nextFloat());
                dx[i] = (float) Math.cos(angle) * distance;
                dy[i] = (float) Math.sin(angle) * distance;
            }
        }

        void draw(Canvas canvas) {
            paint.setColor(color);
            // The paint is shared, so each burst sets its own colour before drawing. setColor also
            // resets alpha, which is then scaled: an opaque colour at progress 0.5 gives alpha
            // 127.
            paint.setAlpha((int) (Color.alpha(color) * (1 - progress)));
            for (int i = 0; i < PARTICLES; i++) {
                // Each particle moves in a straight line from its start by progress times its
                // offset. Its circle shrinks to half its radius by the end.
                canvas.drawCircle(x[i] + dx[i] * progress, y[i] + dy[i] * progress, radius * (1 - progress / 2), paint);
            }
        }
    }
}
