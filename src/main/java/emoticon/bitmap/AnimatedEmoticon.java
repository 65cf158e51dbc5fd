/*
 * Describes one animated emoticon: its non-empty list of codes, an asset file with all frames side
 * by side, a column count, and FrameEntry items that pair a strip position with a duration.
 * getMaxIndex caches the highest frame position, which tells both decoders how many equal slices
 * the strip holds. decodeFrames cuts a decoded strip into slices and builds an AnimatedDrawable in
 * FrameEntry order. decodeScaled loads a density-specific asset and passes it to
 * ImageUtils.sliceColumn.
 */
package emoticon.bitmap;

import app.concurrent.HttpException;
import app.concurrent.MainThreads;

import U7.EmptyList;

import app.image.AnimatedDrawable;
import app.image.BitmapSource;
import app.image.ImageUtils;
import app.image.SourceKind;

import app.util6.AppUtils;

import G3.c_2;

import text.layout.Strings;

import a6.e_2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedEmoticon {
    public static final e_2 sharedLock = new e_2();
    public static int[] tempSizes;
    public final List<String> codes;
    public final int columns;
    public final String fileName;
    public final List frames;
    /**
     * Cache for getMaxIndex; -1 means the value has not been computed yet.
     */
    public int maxIndex;

    public AnimatedEmoticon(List codes, String fileName, int columns, List frames) {
        this.codes = codes;
        this.columns = columns;
        this.maxIndex = -1;
        // An empty codes list is rejected. A null frames list is accepted and replaced with an
        // empty one.
        if (codes.isEmpty()) {
            throw new IllegalArgumentException("Codes cannot be empty");
        }
        this.fileName = AppUtils.requireNonBlank(fileName, "Filename", true);
        this.frames = frames == null ? EmptyList.INSTANCE : frames;
    }

    /**
     * Opens the asset in streaming mode (access mode 2) and decodes it with the given options.
     * Returns null when the name is empty or decoding yields no bitmap; an IOException from
     * opening propagates to the caller.
     */
    public static BitmapSource decodeAsset(Context context, String fileName, BitmapFactory.Options options) throws IOException {
        InputStream stream = null;
        Bitmap bitmap;
        if (!TextUtils.isEmpty(fileName)) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (TextUtils.isEmpty(fileName)) {
                throw new IllegalArgumentException("File path cannot be empty");
            }
            AssetManager assets = context.getAssets();
            try {
                stream = assets.open(fileName, 2);
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            } finally {
                c_2.a(stream);
            }
            if (bitmap != null) {
                return new BitmapSource(bitmap);
            }
        }
        return null;
    }

    /**
     * Synchronized so the lazy computation cannot race. Frame indices 0, 2, 1 give 2, and an empty
     * frames list gives 0, so callers still see one slice.
     */
    public final synchronized int getMaxIndex() {
        if (this.maxIndex == -1) {
            int i = 0;
            if (!this.frames.isEmpty()) {
                Iterator it = this.frames.iterator();
                while (it.hasNext()) {
                    i = Math.max(i, ((FrameEntry) it.next()).index);
                }
            }
            this.maxIndex = i;
        }
        return this.maxIndex;
    }

    public final AnimatedDrawable decodeFrames(Context context, String fileName, BitmapFactory.Options options) throws IOException {
        Bitmap bitmap;
        if (!TextUtils.isEmpty(fileName)) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (TextUtils.isEmpty(fileName)) {
                throw new IllegalArgumentException("File path cannot be empty");
            }
            AssetManager assets = context.getAssets();
            InputStream stream = null;
            try {
                stream = assets.open(fileName, 2);
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            } finally {
                c_2.a(stream);
            }
            if (bitmap != null) {
                // The slice count is the highest frame position plus one. With no FrameEntry items
                // it is 1, and the returned drawable then gets no frames.
                int maxIndex = getMaxIndex() + 1;
                List tags = ImageUtils.EXIF_TAGS;
                // Cut the strip into equally wide frames
                List slices;
                if (maxIndex <= 0) {
                    slices = EmptyList.INSTANCE;
                } else {
                    ArrayList sliced = new ArrayList(maxIndex);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Integer division drops leftover pixels on the right. A 100-pixel strip with
                    // 3 frames gives 33-pixel slices at x = 0, 33 and 66, leaving one column
                    // unused.
                    int sliceWidth = width / maxIndex;
                    boolean recycle = true;
                    int count = 0;
                    for (int x = 0; x < width && count < maxIndex; x += sliceWidth, count++) {
                        Bitmap slice = Bitmap.createBitmap(bitmap, x, 0, sliceWidth, height);
                        Intrinsics.checkNotNullExpressionValue(slice, "createBitmap(...)");
                        // createBitmap may return the source itself when the slice covers the
                        // whole bitmap. In that case the source must not be recycled, because a
                        // slice still uses it.
                        if (slice.equals(bitmap)) {
                            recycle = false;
                        }
                        sliced.add(slice);
                    }
                    if (recycle) {
                        bitmap.recycle();
                    }
                    slices = sliced;
                }
                if (!slices.isEmpty()) {
                    AnimatedDrawable animatedDrawable = new AnimatedDrawable();
                    animatedDrawable.kind = SourceKind.DEFAULT;
                    animatedDrawable.durations = AnimatedDrawable.EMPTY_DURATIONS;
                    synchronized (animatedDrawable) {
                    }
                    // Frames are added in FrameEntry order, so one slice can appear several times.
                    // An index at or above the slice count makes slices.get throw.
                    for (FrameEntry frameEntry : (List<FrameEntry>) this.frames) {
                        int duration = frameEntry.duration;
                        Bitmap frame = (Bitmap) slices.get(frameEntry.index);
                        synchronized (animatedDrawable) {
                            if (duration <= 0) {
                                throw new IllegalArgumentException("Duration must be > 0");
                            }
                            int slot = animatedDrawable.addFrame(frame);
                            // A negative slot skips the duration write.
                            if (slot >= 0) {
                                animatedDrawable.durations[slot] = duration;
                            }
                        }
                    }
                    return animatedDrawable;
                }
            }
        }
        return null;
    }

    public final Bitmap decodeScaled(Context context, int inDensity, int inTargetDensity) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (inDensity <= 0) {
            throw new IllegalArgumentException("Source density must be > 0");
        }
        if (inTargetDensity <= 0) {
            throw new IllegalArgumentException("Target density must be > 0");
        }
        // Decoding is refused on the main thread by throwing before any asset is opened.
        if (MainThreads.isMainThread()) {
            throw new HttpException("It can't be called from the main thread");
        }
        // The asset path is built from the source density and fileName, so each density has its
        // own folder.
        String path = Strings.concat("melvebex/images/", inDensity, "/", this.fileName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = inDensity;
        options.inTargetDensity = inTargetDensity;
        options.inScaled = inDensity != inTargetDensity;
        // Any exception from here on, including a failed open or decode, is swallowed below and
        // turns into a null result.
        try {
            Intrinsics.checkNotNullParameter(path, "filePath");
            if (TextUtils.isEmpty(path)) {
                throw new IllegalArgumentException("File path cannot be empty");
            }
            AssetManager assets = context.getAssets();
            InputStream inputStream = null;
            Bitmap bitmap;
            try {
                inputStream = assets.open(path, 2);
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } finally {
                c_2.a(inputStream);
            }
            if (bitmap != null) {
                // Without frame entries the decoded bitmap is returned unsliced. Otherwise the
                // frame count and the column count go to ImageUtils.sliceColumn.
                if (!this.frames.isEmpty()) {
                    int maxIndex = getMaxIndex() + 1;
                    List tags = ImageUtils.EXIF_TAGS;
                    return ImageUtils.sliceColumn(bitmap, maxIndex, this.columns);
                }
                return bitmap;
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
