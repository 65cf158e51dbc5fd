// Stand-in for Play services' Preconditions (shrunk name): h checks a reference is not null.
package d5;

public class y_2 {
    public static <T> T h(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
