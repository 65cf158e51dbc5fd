// Stands in for androidx.core.view.WindowInsetsCompat under a plain name: the insets with their impl,
// whose getInsets gives the bars by type mask.
package app.input;

public class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;
    public final Impl impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        private final androidx.core.view.WindowInsetsCompat insets;

        Impl(androidx.core.view.WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public graphics.Insets getInsets(int typeMask) {
            android.graphics.Insets bars = insets.getInsets(typeMask);
            return new graphics.Insets(bars.left, bars.top, bars.right, bars.bottom);
        }
    }
}
