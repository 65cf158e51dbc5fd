/*
 * Plays the AnimationDrawables of the AnimationSpans found in its text, and stops them on detach,
 * when hidden, on loss of window focus or while scrolling. Starting is two-phase: startAnimations
 * only sets startPending and requests a redraw, and the next onDraw makes this view each
 * drawable's callback and starts it. stopAnimations cancels a pending start and, if running, stops
 * every drawable and clears its callback. setText always stops the current spans before swapping
 * in new ones, so no drawable keeps calling back after its span is gone.
 */
package pl.pellefen.chats.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import m.g1;

import rk.AnimationSpan;

public class AnimatedTextView extends g1 {
    public static final AnimationSpan[] EMPTY_FRAMES = new AnimationSpan[0];
    /**
     * Never left null after setText; an empty array means there is nothing to animate.
     */
    public AnimationSpan[] frames = EMPTY_FRAMES;
    public boolean running;
    public boolean scrolling;
    public boolean startPending;

    public AnimatedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The drawables are not started here: postInvalidate schedules a draw and onDraw performs the
     * start, so the start lands on a real draw pass.
     */
    public final void startAnimations() {
        if (this.running || this.frames.length <= 0 || getVisibility() != View.VISIBLE || this.scrolling) {
            return;
        }
        this.startPending = true;
        postInvalidate();
    }

    public final void stopAnimations() {
        this.startPending = false;
        if (this.running) {
            for (AnimationSpan animationSpan : this.frames) {
                AnimationDrawable animationDrawable = animationSpan.drawable;
                animationDrawable.stop();
                animationDrawable.setCallback(null);
            }
            this.running = false;
            postInvalidate();
        }
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // Span drawables are not the view's own drawables, so a frame change from any of them
        // redraws the whole view instead of taking the default path.
        for (AnimationSpan animationSpan : this.frames) {
            if (animationSpan.drawable == drawable) {
                invalidate();
                return;
            }
        }
        super.invalidateDrawable(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    public final void onDetachedFromWindow() {
        stopAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A draw with no pending request, or while scrolling, leaves the animations as they are.
        if (!this.startPending || this.scrolling) {
            return;
        }
        this.startPending = false;
        for (AnimationSpan animationSpan : this.frames) {
            AnimationDrawable animationDrawable = animationSpan.drawable;
            animationDrawable.setCallback(this);
            animationDrawable.start();
        }
        this.running = true;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own visibility counts; changes reported for an ancestor are ignored
        // here.
        if (this == changedView) {
            if (getVisibility() == View.VISIBLE) {
                startAnimations();
            } else {
                stopAnimations();
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            startAnimations();
        } else {
            stopAnimations();
        }
    }

    /**
     * Only a real change toggles the animations, so repeated calls with the same value do nothing.
     */
    public final void setScrolling(boolean scrolling) {
        if (this.scrolling != scrolling) {
            this.scrolling = scrolling;
            if (scrolling) {
                stopAnimations();
            } else {
                startAnimations();
            }
        }
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        AnimationSpan[] animationSpanArr;
        super.setText(charSequence, bufferType);
        // TextView's constructor calls setText before this class's field initializers run, so
        // frames can still be null here; resetting it keeps stopAnimations from iterating a null
        // array.
        if (this.frames == null) {
            this.frames = EMPTY_FRAMES;
        }
        // Old drawables are stopped and unhooked before frames is replaced; otherwise they would
        // keep their callback to this view.
        stopAnimations();
        this.frames = EMPTY_FRAMES;
        // For plain, unspanned text frames stays empty and no start is attempted.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            animationSpanArr = (AnimationSpan[]) spanned.getSpans(0, charSequence.length(), AnimationSpan.class);
            this.frames = animationSpanArr;
            if (animationSpanArr == null) {
                this.frames = EMPTY_FRAMES;
            }
            startAnimations();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Returning true for span drawables lets View accept their scheduling calls, which is how
        // AnimationDrawable advances its frames.
        for (AnimationSpan animationSpan : this.frames) {
            if (animationSpan.drawable == drawable) {
                return true;
            }
        }
        return super.verifyDrawable(drawable);
    }
}
