/*
 * Painter that draws an Android Drawable and ties its animation and callback to its remembered
 * lifetime. The constructor records the intrinsic size and sets initial bounds. onDraw fits the
 * drawable to the draw area on each call, inside a canvas save and restore. onRemembered installs
 * the callback, shows the drawable and starts animation; onForgotten and onAbandoned undo all
 * three.
 */
package ui.painter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;


import com.google.android.gms.internal.measurement.B1_2;

import drawscope.CanvasDrawScope;

import app.concurrent.HttpException;

import geometry.Size;

import app.graphics.CanvasAdapter;
import graphics.ColorFilter;
import graphics.DrawCanvas;

import app.util5.ImageUtils;
import kotlin.jvm.internal.Intrinsics;

import lazy.Lazy;

import node.NodeDrawScope;

import painting.Painter;

import runtime.RememberObserver;
import runtime.SnapshotState;
import runtime.StateFactory;

import unit.LayoutDirection;

import utils.AppUtils;

public final class DrawablePainter extends Painter implements RememberObserver {
    /**
     * Lazy holder for the Drawable.Callback installed in onRemembered and cleared in onForgotten.
     */
    public final Lazy callback;
    public final Drawable drawable;
    public final SnapshotState alpha;
    /**
     * Packed width and height, or the unknown-size value from DrawableUtils when either dimension
     * is negative; nothing shown updates it after construction.
     */
    public final SnapshotState intrinsicSize;

    public DrawablePainter(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        this.alpha = StateFactory.mutableStateOf(0);
        this.intrinsicSize = StateFactory.mutableStateOf(new Size(DrawableUtils.packIntrinsicSize(drawable)));
        this.callback = B1_2.x(new CallbackProvider(0, this));
        // Drawables lacking an intrinsic width or height keep their current bounds here.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        // A null filter clears any filter on the drawable; the method returns true in every case.
        drawable.setColorFilter(colorFilter != null ? colorFilter.nativeFilter : null);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((Size) intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final void onDraw(NodeDrawScope scope) {
        CanvasDrawScope drawScope = scope.canvasScope;
        DrawCanvas canvas = drawScope.drawContext.getCanvas();
        // read only for its side effect; the value is not used
        ((Number) alpha.getValue()).intValue();
        try {
            canvas.save();
            int sdkInt = Build.VERSION.SDK_INT;
            Drawable drawable = this.drawable;
            // before API 31 an animated image drawable is scaled through the canvas instead of its bounds
            if (sdkInt >= 31 || !(drawable instanceof AnimatedImageDrawable)) {
                drawable.setBounds(0, 0, ImageUtils.roundFloat(Size.widthOf(drawScope.getSize())), ImageUtils.roundFloat(Size.heightOf(drawScope.getSize())));
            } else {
                // For a 200x100 area and a 50x50 intrinsic size, the canvas is scaled by 4 and 2,
                // so the drawable keeps its constructor bounds.
                canvas.scale(Size.widthOf(drawScope.getSize()) / Size.widthOf(getIntrinsicSize()), Size.heightOf(drawScope.getSize()) / Size.heightOf(getIntrinsicSize()));
            }
            drawable.draw(CanvasAdapter.asAndroidCanvas(canvas));
        } finally {
            // Restore runs even when draw throws, so the scale never carries over to later drawing
            // on the canvas.
            canvas.restore();
        }
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Ordinal 0 maps to 0 and ordinal 1 to 1, the Drawable codes for left-to-right and
        // right-to-left; any other ordinal throws HttpException.
        int ordinal = layoutDirection.ordinal();
        int i = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new HttpException();
            }
            i = 1;
        } else {
            i = 0;
        }
        this.drawable.setLayoutDirection(i);
    }

    @Override
    public final void onAbandoned() {
        // A painter abandoned without being remembered gets the same teardown.
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // The drawable is hidden without restarting, and its callback is dropped.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Maps alpha from 0..1 to 0..255: 0.5 gives 127.5 before rounding, and results outside the
        // range are clamped.
        this.drawable.setAlpha(AppUtils.clampIntChecked(ImageUtils.roundFloat(f * 255), 0, 255));
        return true;
    }
}
