package g1;

// Stand-in for Compose's AnnotatedString (shrunk name): b is its text.
public class g_2 implements CharSequence {
    public final String b;
    // its annotations (ranges), null when it has none
    public final java.util.List<Object> a;

    public g_2(String text) {
        this(text, null);
    }

    public g_2(String text, java.util.List<Object> annotations) {
        this.b = text;
        this.a = annotations;
    }

    @Override
    public String toString() {
        return b;
    }

    @Override
    public int length() {
        return b.length();
    }

    @Override
    public char charAt(int index) {
        return b.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new g_2(b.substring(start, end));
    }
}
