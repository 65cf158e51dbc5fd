/*
 * An immutable value that describes a hinge by its bounds rectangle and four flags, with value
 * equality, a matching hash and a readable text form.
 */
package app.window;

import geometry.FloatRect;

import app.chat.ExceptionFactory;

import app.util.KeyJoiner;

import kotlin.jvm.internal.Intrinsics;

public final class HingeInfo {
    public final FloatRect bounds;
    public final boolean isFlat;
    public final boolean isOccluding;
    public final boolean isSeparating;
    public final boolean isVertical;

    /**
     * The parameters come in the order flat, vertical, separating, occluding, the same order that
     * equals, hashCode and toString use.
     */
    public HingeInfo(FloatRect floatRect, boolean flat, boolean vertical, boolean separating, boolean occluding) {
        this.bounds = floatRect;
        this.isFlat = flat;
        this.isVertical = vertical;
        this.isSeparating = separating;
        this.isOccluding = occluding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HingeInfo)) {
            return false;
        }
        HingeInfo hingeInfo = (HingeInfo) obj;
        // Intrinsics.areEqual compares bounds with equals and tolerates null, while the four flags
        // are compared directly.
        return Intrinsics.areEqual(this.bounds, hingeInfo.bounds) && this.isFlat == hingeInfo.isFlat && this.isVertical == hingeInfo.isVertical && this.isSeparating == hingeInfo.isSeparating && this.isOccluding == hingeInfo.isOccluding;
    }

    @Override
    public final int hashCode() {
        // Folds bounds, isFlat, isVertical and isSeparating through KeyJoiner.hashWith in that
        // order, then adds the hash of isOccluding. It calls bounds.hashCode(), so bounds must be
        // non-null here.
        return Boolean.hashCode(this.isOccluding) + KeyJoiner.hashWith(KeyJoiner.hashWith(KeyJoiner.hashWith(this.bounds.hashCode() * 31, 31, this.isFlat), 31, this.isVertical), 31, this.isSeparating);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HingeInfo(bounds=");
        sb2.append(this.bounds);
        sb2.append(", isFlat=");
        sb2.append(this.isFlat);
        sb2.append(", isVertical=");
        sb2.append(this.isVertical);
        sb2.append(", isSeparating=");
        sb2.append(this.isSeparating);
        sb2.append(", isOccluding=");
        return ExceptionFactory.finishWith(sb2, this.isOccluding, ')');
    }
}
