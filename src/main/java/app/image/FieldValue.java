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
        return frameCount++;
    }

    public Bitmap getFrameBitmap(int slot) {
        return slot < frames.size() ? frames.get(slot) : null;
    }

    public abstract Drawable getDrawable(Context context);
}
