/*
 * Builds an Android Drawable from the inherited frame data: null when there are no frames, a
 * bounded BitmapDrawable for a single frame, and a looping AnimationDrawable with per-frame
 * durations otherwise.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawable extends FieldValue {

    public static final int[] EMPTY_DURATIONS = new int[0];

    /**
     * Display time of each frame in milliseconds, indexed like getFrameBitmap and handed to
     * addFrame.
     */
    public int[] durations;

    @Override
    public final synchronized Drawable getDrawable(final Context context) {
        int count = this.frameCount;
        if (count == 0) {
            return null;
        } else if (count == 1) {
            Bitmap bitmap = this.getFrameBitmap(0);
            // A missing single frame yields null instead of a drawable.
            if (bitmap == null) {
                return null;
            } else {
                BitmapDrawable drawable = DrawableUtils.createBitmapDrawable(context, bitmap);
                return drawable;
            }
        } else {
            // Looping animation; durations must hold at least frameCount entries.
            AnimationDrawable drawable = new AnimationDrawable();
            drawable.setOneShot(false);

            for (int i = 0; i < count; i++) {
                Bitmap bitmap = this.getFrameBitmap(i);
                drawable.addFrame(
                        DrawableUtils.createBitmapDrawable(context, bitmap),
                        durations[i]);
            }
            // Makes frame 0 the current child so the intrinsic size read next is that frame's; a
            // size of -1, meaning none, is clamped to 0 below so the bounds are never negative.
            drawable.selectDrawable(0);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width < 0) width = 0;
            if (height < 0) height = 0;
            drawable.setBounds(0, 0, width, height);
            return drawable;
        }
    }
}
