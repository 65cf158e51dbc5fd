package ui.painter;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.measurement.B1_2;

import lazy.LazyMode;

import providers.ValueProvider;

public abstract class DrawableUtils {
    public static final Object sizeLazy;

    static {
        // The lazy value is built from provider 24 once, when the class is first loaded.
        ValueProvider provider = new ValueProvider(24);
        sizeLazy = B1_2.w(LazyMode.NONE, provider);
    }

    // Packs width and height as float bits into one long; a fixed sentinel stands for an unknown size.
    public static final long packIntrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return 9205357640488583168L;
        }
        float intrinsicWidth = drawable.getIntrinsicWidth();
        float intrinsicHeight = drawable.getIntrinsicHeight();
        // Width goes in the high 32 bits and height in the low 32 bits. The mask keeps the
        // height's bits out of the high half. For example, 24x48 packs as bits(24f)<<32 |
        // bits(48f).
        return (Float.floatToRawIntBits(intrinsicHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(intrinsicWidth) << 32);
    }
}
