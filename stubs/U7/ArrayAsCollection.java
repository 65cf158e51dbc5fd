package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class ArrayAsCollection {

    public ArrayAsCollection(android.text.style.URLSpan[] p0, boolean p1) {
    }
}
