package s8;

// Stand-in for kotlin.text.Charsets under its plain name.
public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
