// Stand-in for the font callback's success runnable (shrunk name): hands the typeface to the callback.
package fonts;

public class TypefaceRunnable implements Runnable {
    private final h3.h_2 callback;
    private final Object typeface;

    public TypefaceRunnable(int kind, h3.h_2 callback, Object typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.a((android.graphics.Typeface) typeface);
    }
}
