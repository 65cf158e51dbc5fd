// Stand-in for AndroidX's EmojiCompat-style typeface helper (shrunk name): o takes a loaded typeface (true when it is new), i reports the loading state.
package S5;

public class b_2 {
    public android.graphics.Typeface typeface;

    public boolean o(android.graphics.Typeface loaded) {
        if (loaded == typeface) return false;
        typeface = loaded;
        return true;
    }

    public void i(boolean loading) {
    }
}
