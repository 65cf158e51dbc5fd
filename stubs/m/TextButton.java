package m;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class TextButton {
    public TextButton(Object p0, Object p1) {
    }
}
