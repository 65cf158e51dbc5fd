/*
 * Fills an image view inside a message part. The drawables passed in at load start and on failure
 * are shown as given, and a loaded bitmap is shown with rounded corners.
 */
package app.chat4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import images.ImageCallback;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.chat.ui.MessagePartView;

public final class ImageDrawableCallback implements ImageCallback {
    public final ImageView imageView;
    public final MessagePartView partView;

    public ImageDrawableCallback(ImageView imageView, MessagePartView partView) {
        this.imageView = imageView;
        this.partView = partView;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, int from) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        MessagePartView view = this.partView;
        Resources resources = view.getResources();
        // The part view's spacing becomes the corner radius. It must be above zero, or
        // RoundedBitmapDrawable's constructor throws IllegalArgumentException.
        this.imageView.setImageDrawable(new RoundedBitmapDrawable(resources, bitmap, view.spacing));
    }
}
