// Stand-in for Picasso 3's RequestCreator: one image request, decoded off the main thread.
package com.squareup.picasso3;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class RequestCreator {
    private final Picasso picasso;
    private final Object source;
    private int targetWidth;
    private int targetHeight;
    private boolean onlyScaleDown;
    private com.squareup.picasso.Transformation transformation;

    RequestCreator(Picasso picasso, Object source) {
        this.picasso = picasso;
        this.source = source;
    }

    public RequestCreator resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    public RequestCreator centerInside() {
        return this;
    }

    public RequestCreator onlyScaleDown() {
        onlyScaleDown = true;
        return this;
    }

    public RequestCreator noFade() {
        return this;
    }

    // nothing is shown while loading
    public RequestCreator noPlaceholder() {
        return this;
    }

    public RequestCreator transform(com.squareup.picasso.Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public void into(ImageView target) {
        into(target, null);
    }

    public void into(ImageView target, Callback callback) {
        picasso.enqueue(source, target, callback, this::scale);
    }

    private Bitmap scale(Bitmap bitmap) {
        // The custom transformation runs before resizing here; Picasso resizes first and then
        // applies it.
        if (transformation != null) bitmap = transformation.transform(bitmap);
        if (targetWidth <= 0 || targetHeight <= 0) return bitmap;
        // The aspect ratio is always kept, as with centerInside; Picasso's plain resize stretches
        // to the exact size.
        float ratio = Math.min((float) targetWidth / bitmap.getWidth(), (float) targetHeight / bitmap.getHeight());
        if (onlyScaleDown && ratio >= 1f) return bitmap;
        int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
