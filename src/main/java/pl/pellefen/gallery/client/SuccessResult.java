/*
 * Successful GalleryResult carrying GalleryLimits. Equality and hashing delegate to those limits,
 * which compare by slotsUsed and slotsLimit.
 */
package pl.pellefen.gallery.client;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements GalleryResult {

    public final GalleryLimits galleryLimits;

    public SuccessResult(final GalleryLimits galleryLimits) {
        // hashCode calls galleryLimits.hashCode() directly, so the limits must be non-null.
        this.galleryLimits = galleryLimits;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        final SuccessResult that = (SuccessResult) other;
        if (!Intrinsics.areEqual(galleryLimits, that.galleryLimits)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return galleryLimits.hashCode();
    }

    @Override
    public String toString() {
        return "Success(galleryLimits=" + galleryLimits + ")";
    }
}
