/*
 * Maps one animated emoticon to a Pair of itself and a bitmap decoded at the stored density and
 * size. It yields null when the owning load task is cancelled, when decoding returns no bitmap, or
 * when memory runs out.
 */
package melvebex;

import android.content.Context;
import android.graphics.Bitmap;


import app.functions.Function1;
import app.login.LoadTask;
import emoticon.bitmap.AnimatedEmoticon;

import T7.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EmotBitmapLoader implements Function1 {
    public final LoadTask task;
    public final Context context;
    public final int density;
    public final int size;

    public EmotBitmapLoader(LoadTask task, Context context, int density, int size) {
        this.task = task;
        this.context = context;
        this.density = density;
        this.size = size;
    }

    @Override
    public final Object invoke(Object emot) {
        AnimatedEmoticon emoticon = (AnimatedEmoticon) emot;
        Intrinsics.checkNotNullParameter(emoticon, "emot");
        // Checked once per emoticon, so cancelling the task stops further decodes but does not
        // interrupt one already running.
        if (!this.task.isCancelled()) {
            try {
                Bitmap bitmap = emoticon.decodeScaled(this.context, this.density, this.size);
                if (bitmap != null) {
                    return new Pair(emoticon, bitmap);
                }
                return null;
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        return null;
    }
}
