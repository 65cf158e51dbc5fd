/*
 * Runs the AnimationDrawables of the AnimatedSpans found in its text, and only while the view is
 * attached, visible, focused and not scrolling. A start request only sets startPending and posts
 * an invalidate. The next onDraw then hooks each drawable's callback to this view and starts it,
 * so animation always begins from a drawing pass. stopAnimations undoes both steps and runs on
 * detach, on hide, on focus loss, when scrolling starts and on every new text. invalidateDrawable
 * and verifyDrawable recognise the span drawables so that their frame changes redraw this view.
 */
package pl.pellefen.chat.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import text.AnimatedSpan;
import o.V_2;

public class AnimatedTextView extends V_2 {

    /**
     * Shared empty array, so text without spans needs no allocation; after setText, spans is never
     * null.
     */
    public static final AnimatedSpan[] EMPTY_SPANS = new AnimatedSpan[0];

    public AnimatedSpan[] spans = EMPTY_SPANS;
    /**
     * animating is true from the onDraw that started the drawables until the next stopAnimations;
     * startPending marks a start that was requested but not yet performed by onDraw.
     */
    public boolean animating;
    public boolean startPending;
    public boolean scrolling;

    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns without effect while already animating, when there are no spans, when the view is
     * not VISIBLE or while scrolling; otherwise the actual start waits for onDraw.
     */
    public final void scheduleAnimations() {
        if (!animating && spans.length > 0 && getVisibility() == VISIBLE && !this.scrolling) {
            startPending = true;
            postInvalidate();
        }
    }

    /**
     * Clearing startPending first cancels a start that has not been drawn yet, even when nothing
     * is animating; the callbacks are removed so the stopped drawables no longer hold this view.
     */
    public final void stopAnimations() {
        startPending = false;
        if (animating) {
            for (AnimatedSpan span : spans) {
                AnimationDrawable drawable = span.drawable;
                drawable.stop();
                drawable.setCallback(null);
            }
            animating = false;
            postInvalidate();
        }
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // A frame change in any span drawable redraws the whole text view; other drawables get the
        // default handling.
        for (AnimatedSpan span : spans) {
            if (span.drawable == drawable) {
                invalidate();
                return;
            }
        }
        super.invalidateDrawable(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAnimations();
    }

    @Override
    public final void onDetachedFromWindow() {
        stopAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scrolling is checked again because it may have begun between the request and this draw.
        if (startPending && !scrolling) {
            startPending = false;
            for (AnimatedSpan span : spans) {
                AnimationDrawable drawable = span.drawable;
                drawable.setCallback(this);
                drawable.start();
            }
            animating = true;
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires for ancestors' visibility changes; only this view's own changes
        // are acted on.
        if (this == changedView) {
            if (getVisibility() == VISIBLE) {
                scheduleAnimations();
            } else {
                stopAnimations();
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            scheduleAnimations();
        } else {
            stopAnimations();
        }
    }

    public final void setScrolling(boolean scrolling) {
        if (this.scrolling != scrolling) {
            this.scrolling = scrolling;
            if (scrolling) {
                stopAnimations();
            } else {
                scheduleAnimations();
            }
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

        // The TextView constructor calls setText before the field initializers have run.
        if (spans == null) {
            spans = EMPTY_SPANS;
        }

        // The old text's drawables are stopped before spans is replaced; otherwise they would keep
        // running with their callbacks still pointing at this view.
        stopAnimations();
        spans = EMPTY_SPANS;
        if (text instanceof Spanned) {
            spans = ((Spanned) text).getSpans(0, text.length(), AnimatedSpan.class);
            if (spans == null) {
                spans = EMPTY_SPANS;
            }
            
            // This runs even when no span was found; scheduleAnimations then returns at once
            // because spans is empty.
            scheduleAnimations();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        // Returning true for span drawables lets the View framework accept their invalidation
        // requests.
        for (AnimatedSpan span : spans) {
            if (span.drawable == who) {
                return true;
            }
        }
        return super.verifyDrawable(who);
    }
}
