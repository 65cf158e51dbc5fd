/*
 * Shows image results in one ImageView. Each result callback (c, e and h) goes through
 * applyResult, which turns the image into a Drawable with p_2.b and the view's resources. A
 * non-null Drawable is shown at full opacity and started if it is animatable. A missing image or
 * Drawable stops any running animation and hides the view with alpha 0 instead of clearing it, so
 * d then reports no current Drawable.
 */
package app.image.target;

import J3.l_2;
import J3.p_2;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import d4.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewTarget implements h_2 {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        this.imageView = imageView;
    }

    @Override // d4.h_2
    public final View a() {
        return this.imageView;
    }

    public final void applyResult(l_2 image) {
        Animatable animatable = null;
        Drawable drawable = null;
        if (image != null) {
            ImageView imageView = this.imageView;
            Resources resources = imageView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            drawable = p_2.b(image, resources);
        }
        if (drawable != null) {
            this.imageView.setImageDrawable(drawable);
            this.imageView.setAlpha(1.0f);
            if (drawable instanceof Animatable) {
                animatable = (Animatable) drawable;
            }
            if (animatable != null) {
                animatable.start();
                return;
            }
            return;
        }
        // The stop must happen before alpha becomes 0, because d returns null once the view is
        // transparent and the animation could no longer be reached.
        Drawable d = d();
        if (d instanceof Animatable) {
            animatable = (Animatable) d;
        }
        if (animatable != null) {
            animatable.stop();
        }
        this.imageView.setAlpha(0.0f);
    }

    @Override // d4.h_2
    public final void c(l_2 image) {
        applyResult(image);
    }

    @Override // d4.h_2
    public final Drawable d() {
        ImageView imageView = this.imageView;
        if (imageView.getAlpha() == 0.0f) {
            return null;
        }
        return imageView.getDrawable();
    }

    @Override // d4.h_2
    public final void e(l_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        applyResult(result);
    }

    /**
     * Equality is identity while the hash comes from the view; equal targets are the same object,
     * so they always share a hash.
     */
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override // d4.h_2
    public final void h(l_2 image) {
        applyResult(image);
    }

    public final int hashCode() {
        return this.imageView.hashCode();
    }
}
