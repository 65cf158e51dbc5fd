package g1;

// Stand-in for Compose's AnnotatedString (shrunk name): b is its text.
public class g_2 {
    public final String b;

    public g_2(String text) {
        this.b = text;
    }

    @Override
    public String toString() {
        return b;
    }
}
