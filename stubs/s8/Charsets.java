package s8;

// Stand-in (draft) for a library class under its shrunk name.
public class Charsets {
    public static java.nio.charset.Charset UTF_8;
}
