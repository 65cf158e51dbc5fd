/*
 * Wraps a drawable, or a fallback drawable resource when none is given, and draws it inset by a
 * fixed pixel margin on every side. Bounds shrink by that margin before they reach the wrapped
 * drawable, while intrinsic sizes grow by twice the margin so that layouts reserve room for it.
 * Most other calls are forwarded unchanged. Invalidate and schedule requests from the wrapped
 * drawable are re-sent as this drawable's own, so the host view reacts to them.
 */
package app.roulette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;


public final class PaddedDrawable extends Drawable implements Drawable.Callback {

    /**
     * Its callback points back at this wrapper, so its redraw and scheduling requests reach
     * whatever holds the wrapper.
     */
    public final Drawable wrapped;
    public final int inset;

    public PaddedDrawable(Context context, Drawable source) {
        Drawable drawable;
        if (source != null) {
            drawable = source;
        } else {
            drawable = context.getDrawable(2131231174);
            // The fallback resource must resolve; a null result fails construction with
            // IllegalStateException.
            if (drawable == null) {
                throw new IllegalStateException("Required value was null.");
            }
        }
        wrapped = drawable;
        drawable.setCallback(this);
        // The margin is read once, as whole pixels, from a dimension resource.
        inset = context.getResources().getDimensionPixelSize(2131166058);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        wrapped.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        Drawable drawable = wrapped.getCurrent();
        Intrinsics.checkNotNullExpressionValue(drawable, "getCurrent(...)");
        return drawable;
    }

    @Override
    public final int getIntrinsicHeight() {
        // With an inset of 8 and a wrapped height of 24, this reports 40: 8 above plus 8 below.
        return wrapped.getIntrinsicHeight() + inset * 2;
    }

    @Override
    public final int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth() + inset * 2;
    }

    @Override
    public final int getMinimumHeight() {
        // Minimum sizes pass through without the inset, unlike the intrinsic sizes.
        return wrapped.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        return wrapped.getPadding(padding);
    }

    @Override
    public final int[] getState() {
        int[] state = wrapped.getState();
        Intrinsics.checkNotNullExpressionValue(state, "getState(...)");
        return state;
    }

    @Override
    public final Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter(who, "who");
        // The host only knows the wrapper, so a request from the wrapped drawable is re-issued as
        // a request to invalidate the wrapper.
        invalidateSelf();
    }

    @Override
    public final boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(what, "what");
        scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        // super keeps the outer bounds for this drawable, and the wrapped one gets them shrunk.
        // For example, inset 8 and bounds (0,0,100,60) give (8,8,92,52).
        super.setBounds(left, top, right, bottom);
        int len = inset;
        wrapped.setBounds(left + len, top + len, right - len, bottom - len);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public final boolean setState(int[] it) {
        Intrinsics.checkNotNullParameter(it, "stateSet");
        return wrapped.setState(it);
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        // The non-short-circuit | makes both drawables apply the visibility change and returns
        // true if either one changed.
        return super.setVisible(visible, restart) | wrapped.setVisible(visible, restart);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(what, "what");
        unscheduleSelf(what);
    }
}
