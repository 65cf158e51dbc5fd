/*
 * Keeps a zoom scale in an f0_2 holder and a pan offset in a j0_2 holder. The scale is clamped to
 * the range from minScale to maxScale. updateOffset clamps each axis of the offset to plus or
 * minus half of how far the fitted size times the scale exceeds position. Offsets, position and
 * size are packed longs, with the x float bits in the high 32 bits and y in the low 32. Saver is
 * built by k_2.b from two lambda objects.
 */
package app.motion;

import T0.g0_2;
import kotlin.ranges.RangesKt;

import l0.f0_2;
import l0.j0_2;

import u0.k_2;

// Holds a zoom scale and a pan offset; the offset is limited by the scaled content size.
public final class OffsetScaleState extends zoomable.ZoomableState {

    /**
     * initialScale and initialOffset are stored as given. Only later calls to setScale and
     * updateOffset clamp values.
     */
    public OffsetScaleState(float initialScale, float minScale, float maxScale, long initialOffset) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.position = 0L;
        // unspecified until a size is known
        this.size = 9205357640488583168L;
        this.scale = new f0_2(initialScale);
        this.offset = l0.b_2.u(new D0.b_2(initialOffset));
    }

    public final long getOffset() {
        return ((D0.b_2) this.offset.getValue()).a;
    }

    public final void setScale(float f) {
        // Out-of-range values are pinned to the limits. With limits 1 and 5, a value of 7 becomes
        // 5 and 0.5 becomes 1.
        float finalScale = RangesKt.coerceIn(f, this.minScale, this.maxScale);
        f0_2 f0Var = this.scale;
        // A clamped value equal to the current one causes no write to the holder.
        if (finalScale == f0Var.g()) {
            return;
        }
        f0Var.i(finalScale);
    }

    public final f0_2 scale;
    public final float minScale;
    public final float maxScale;
    /**
     * Packed float pair that updateOffset subtracts from the scaled fitted size on each axis. The
     * caller sets it.
     */
    public long position;
    /**
     * While size holds the unspecified marker, updateOffset uses position itself as the fitted
     * size.
     */
    public long size;

    public final void updateOffset(long offset) {
        long size = this.size;
        long fittedSize;
        if (size != 9205357640488583168L) {
            // The factor T0.j0_2.c computes from size and position is packed into both halves.
            // This scales size by the same amount on x and y.
            float fitScale = T0.j0_2.c(size, this.position);
            long scaleFactor = (long) Float.floatToRawIntBits(fitScale) << 32 | Float.floatToRawIntBits(fitScale) & 0xffffffffL;
            int ignored = g0_2.a;
            fittedSize = T0.j0_2.i(size, scaleFactor);
        } else {
            fittedSize = this.position;
        }
        float fittedWidth = Float.intBitsToFloat((int) (fittedSize >> 32));
        f0_2 scale = this.scale;
        float overflowX = scale.g() * fittedWidth - Float.intBitsToFloat((int) (this.position >> 32));
        // The bound covers both directions from zero, so the total overflow is split into two
        // halves.
        float half = 2;
        float halfOverflowX = overflowX / half;
        // When the scaled content is smaller than position, the overflow is negative and is pinned
        // to 0, which forces that axis of the offset to 0. For example, fitted width 100, scale 3
        // and position width 200 give (300 - 200) / 2 = 50, so x is clamped to between -50 and 50.
        float maxOffsetX = halfOverflowX < 0.0F ? 0.0F : halfOverflowX;
        float fittedHeight = Float.intBitsToFloat((int) (fittedSize & 0xffffffffL));
        float offsetY = (scale.g() * fittedHeight - Float.intBitsToFloat((int) (this.position & 0xffffffffL))) / half;
        float maxOffsetY = !(offsetY < 0.0F) ? offsetY : 0.0F;
        long packedOffset = (long) Float.floatToRawIntBits(maxOffsetX) << 32 | Float.floatToRawIntBits(maxOffsetY) & 0xffffffffL;
        float boundX = Float.intBitsToFloat((int) (packedOffset >> 32));
        float boundY = Float.intBitsToFloat((int) (packedOffset & 0xffffffffL));
        float x = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset >> 32)), -boundX, boundX);
        float y = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset & 0xffffffffL)), -boundY, boundY);
        long xBits = Float.floatToRawIntBits(x);
        long newOffset = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        // The holder is written only when the clamped offset differs from the current one.
        if (!D0.b_2.c(newOffset, this.getOffset())) {
            this.offset.setValue(new D0.b_2(newOffset));
        }
    }

    public final j0_2 offset;

    public static final A3.e_2 Saver = k_2.b(new J.g_2(15), new Ib.e_2(11));
}
