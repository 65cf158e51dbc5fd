package imaging;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/** An image loader's transformation of the given kind; kind 1 (the captcha) shows the image as served. */
public final class ImageTransformation implements Transformation {
    public final int kind;

    public ImageTransformation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }

    @Override
    public String key() {
        return "transformation" + kind;
    }
}
