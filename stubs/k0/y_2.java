// Stand-in for a Material theme token holder (shrunk name): d names a shape of the theme.
package k0;

public final class y_2 {
    public static final Object d = new Object();

    private y_2() {
    }
}
