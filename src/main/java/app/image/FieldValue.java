package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** Frames of one image, each a bitmap, that make up a drawable; kind tells where they came from. */
public abstract class FieldValue {
    public SourceKind kind;
    public final ArrayList<Bitmap> frames = new ArrayList<>();
    public int frameCount;

    /** Adds a frame; gives its slot, or -1 for a missing bitmap. */
    public int addFrame(Bitmap frame) {
        if (frame == null) {
            return -1;
        }
        frames.add(frame);
        if (this instanceof AnimatedDrawable) {
            // an animation keeps one duration a frame: its table grows with the frames
            AnimatedDrawable animated = (AnimatedDrawable) this;
            if (animated.durations == null || animated.durations.length <= frameCount) {
                int[] grown = new int[Math.max(4, frameCount * 2)];
                if (animated.durations != null) System.arraycopy(animated.durations, 0, grown, 0, animated.durations.length);
                animated.durations = grown;
            }
        }
        return frameCount++;
    }

    public Bitmap getFrameBitmap(int slot) {
        return slot < frames.size() ? frames.get(slot) : null;
    }

    public abstract Drawable getDrawable(Context context);
}
