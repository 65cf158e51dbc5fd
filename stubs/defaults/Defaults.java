// Stands in for the value a node lookup gives a node that is not attached.
package defaults;

public final class Defaults {
    public static final Object fallback = new Object();

    private Defaults() {
    }
}
