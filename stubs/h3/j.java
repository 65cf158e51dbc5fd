// Stand-in for AndroidX webkit's feature list (shrunk name): reading a makes sure the features are registered.
package h3;

public final class j {
    public static final Object a = new Object();

    private j() {
    }
}
