/*
 * A ListView that paints a scrim drawable over the top system-window inset. It stores a copy of
 * the insets in fitSystemWindows, enables drawing only when a scrim is present, and schedules a
 * redraw. draw paints the scrim above the list content, across the full width and the inset
 * height. Unlike the frame layout version, it also passes the insets on to ListView's default
 * handling.
 */
package pl.pellefen.widget;

import windowinsets.ListInsetsCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ListView;

import styling.Styleables;

public class ScrimInsetsListView
        extends ListView {
    public final Rect tempRect;
    public Rect insets;
    public Drawable scrimDrawable;

    public ScrimInsetsListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        tempRect = new Rect();

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                Styleables.scrimInsetsAttrs,
                0,
                0
        );

        // When no attribute array is returned, scrimDrawable stays null and the setWillNotDraw
        // call below is skipped.
        if (attributes == null) {
            return;
        }

        scrimDrawable = attributes.getDrawable(0);
        attributes.recycle();

        // Drawing stays disabled until fitSystemWindows receives insets and finds a scrim.
        setWillNotDraw(true);
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);

        final int width = getWidth();
        final int height = getHeight();

        // Draw the scrim behind the top inset (status bar area)
        if (insets != null && scrimDrawable != null) {
            // Saving the canvas state and restoring it by count removes the scroll translation
            // once the scrim is drawn.
            final int sc = canvas.save();

            // Translating by the scroll offsets pins the scrim to the visible top of the list.
            canvas.translate(getScrollX(), getScrollY());

            final int top = insets.top;
            // Example: a view width of 720 and insets.top of 48 set the scrim bounds to (0, 0,
            // 720, 48).
            tempRect.set(0, 0, width, top);
            scrimDrawable.setBounds(tempRect);
            scrimDrawable.draw(canvas);

            canvas.restoreToCount(sc);
        }
    }

    public void setOnInsetsCallback(final ListInsetsCallback insetsCallback) {
    }

    @Override
    public final boolean fitSystemWindows(final Rect insets) {
        // A copy is stored so the Rect passed in can change later without affecting the scrim
        // height.
        this.insets = new Rect(insets);
        setWillNotDraw(scrimDrawable == null);
        postInvalidateOnAnimation();
        // Hands the insets to the default ListView handling and returns its result, so the usual
        // inset processing still happens after the scrim update.
        return super.fitSystemWindows(insets);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        final Drawable scrimDrawable = this.scrimDrawable;
        if (scrimDrawable != null) {
            // Attaches the drawable's callback to this view only while it is attached to a window,
            // so drawable invalidations reach this view. onDetachedFromWindow clears it.
            scrimDrawable.setCallback(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        final Drawable scrimDrawable = this.scrimDrawable;
        if (scrimDrawable != null) {
            scrimDrawable.setCallback(null);
        }
    }
}
