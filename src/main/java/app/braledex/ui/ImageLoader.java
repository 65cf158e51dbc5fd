/*
 * Each invoke builds its result afresh; this class keeps no copy of it.
 */
package app.braledex.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import app.image.DrawableUtils;
import app.braledex.BraledexRepository;
import imaging.ImageSource;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value factory. Kind 0 builds a square drawable image source from the fragment's resources.
 * Any other kind returns the BraledexRepository instance. requireContext throws if the fragment is
 * detached.
 */
public final class ImageLoader implements Function0<Object> {
    public final int kind;
    public final BraledexSearchFragment context;

    public ImageLoader(BraledexSearchFragment context, int size$) {
        this.kind = size$;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context.requireContext();
                // One dimension resource gives both width and height, so the image is square.
                int sizeToPx = context.getResources().getDimensionPixelSize(2131166049);
                Size size = new Size(sizeToPx, sizeToPx);
                Resources resources = context.getResources();
                // Passing the context theme lets the drawable resolve themed attributes.
                Drawable drawable = resources.getDrawable(2131230959, context.getTheme());
                // The drawable is redrawn into a bitmap only when its intrinsic size differs. For
                // example, a 24×24 drawable with a 48 px dimension becomes a 48×48 bitmap, while a
                // matching size keeps the original drawable.
                if (size.getWidth() != drawable.getIntrinsicWidth() || size.getHeight() != drawable.getIntrinsicHeight())
                    drawable = new BitmapDrawable(resources, DrawableUtils.toBitmap(drawable, size));
                return ImageSource.of(drawable);
            }
            default:
                // The repository is looked up through its holder with the fragment's context, not
                // created here.
                return (BraledexRepository) BraledexRepository.holder.getInstance(this.context.requireContext());
        }
    }
}
