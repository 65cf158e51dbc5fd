/*
 * Extends a text button with an indeterminate spinner that showProgress puts in the left compound
 * drawable slot. The spinner is borrowed from a small platform ProgressBar. Transparent
 * placeholders of the spinner's width fill empty left and right slots, so the text keeps its place
 * when the spinner appears. Starting the animation is deferred: scheduleAnimation only sets
 * animationPending and onDraw starts it on the next draw, while detaching or hiding stops it and
 * attaching or showing reschedules it. progressShown survives save and restore through
 * ProgressButtonSavedState.
 */
package pl.pellefen.commons.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ProgressBar;

import m.TextButton;

import vk.ProgressButtonSavedState;

public class ProgressButton extends TextButton {
    public final Drawable progressDrawable;
    public boolean animationPending;
    public boolean progressShown;
    public Drawable originalLeftDrawable;

    public ProgressButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }

        ProgressBar progressBar;

        // A throwaway small ProgressBar supplies the spinner drawable. If the current theme's
        // drawable is not Animatable, the bar is rebuilt under the platform Theme, and that
        // drawable is kept even if it is still not Animatable.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();

        if (indeterminateDrawable != null && !(indeterminateDrawable instanceof Animatable)) {
            Context themedContext = new ContextThemeWrapper(context, android.R.style.Theme);
            progressBar = new ProgressBar(themedContext, null, android.R.attr.progressBarStyleSmall);
            indeterminateDrawable = progressBar.getIndeterminateDrawable();
        }

        progressDrawable = indeterminateDrawable;

        // A zero padding is raised to 5 so the spinner does not touch the text; a nonzero padding
        // set earlier is kept.
        if (getCompoundDrawablePadding() == 0) {
            setCompoundDrawablePadding(5);
        }

        Drawable[] compoundDrawables = getCompoundDrawables();

        // Each empty side slot gets an invisible shape as wide as the spinner. This keeps equal
        // space on both sides, and the later swap of the left slot leaves the text width
        // unchanged.
        if (compoundDrawables[0] == null) {
            ShapeDrawable shapeDrawable = new ShapeDrawable();
            shapeDrawable.setAlpha(0);
            shapeDrawable.setIntrinsicWidth(progressDrawable.getIntrinsicWidth());

            compoundDrawables[0] = shapeDrawable;
        }

        if (compoundDrawables[2] == null) {
            ShapeDrawable shapeDrawable = new ShapeDrawable();
            shapeDrawable.setAlpha(0);
            shapeDrawable.setIntrinsicWidth(progressDrawable.getIntrinsicWidth());

            compoundDrawables[2] = shapeDrawable;
        }

        setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0], compoundDrawables[1],
                compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * Repeated calls are ignored while progress is shown. The previous left drawable, either a
     * placeholder or the caller's own, is kept in originalLeftDrawable before the spinner replaces
     * it.
     */
    public final void showProgress() {
        if (progressShown) {
            return;
        }

        progressShown = true;

        Drawable[] compoundDrawables = getCompoundDrawables();
        originalLeftDrawable = compoundDrawables[0];

        setCompoundDrawablesWithIntrinsicBounds(progressDrawable,
                compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        scheduleAnimation();
    }

    /**
     * Only marks the start for onDraw, so nothing starts while the view is not VISIBLE or never
     * draws; a non-Animatable spinner stays static.
     */
    public final void scheduleAnimation() {
        if (getVisibility() != VISIBLE) {
            return;
        }

        if (progressDrawable instanceof Animatable) {
            animationPending = true;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Detaching stopped the spinner, so progress that is still shown must be rescheduled.
        if (progressShown) {
            scheduleAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (progressShown && (progressDrawable instanceof Animatable)) {
            ((Animatable) progressDrawable).stop();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!animationPending) {
            return;
        }

        // Starting during draw ties the animation to the view actually being drawn; clearing the
        // flag stops later draws from restarting it.
        if (progressDrawable instanceof Animatable) {
            ((Animatable) progressDrawable).start();
            animationPending = false;
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        ProgressButtonSavedState savedState = (ProgressButtonSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // A fresh instance has progressShown false, so showProgress is not skipped and swaps the
        // spinner in again.
        if (savedState.progressShown) {
            showProgress();
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ProgressButtonSavedState savedState = new ProgressButtonSavedState(superState);
        savedState.progressShown = progressShown;

        return savedState;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (!progressShown) {
            return;
        }

        // This callback also fires when an ancestor's visibility changes. Hiding stops the
        // spinner, and any other value reschedules, which scheduleAnimation still ignores unless
        // this view itself is VISIBLE.
        switch (visibility) {
            case View.GONE:
            case View.INVISIBLE:
                if (progressDrawable instanceof Animatable) {
                    ((Animatable) progressDrawable).stop();
                }
                break;
            default:
                scheduleAnimation();
        }
    }
}
