// Stands in for Compose's Updater.set: applies a setter to the current node.
package runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Object value, Composer composer) {
        composer.set(setter, value);
    }
}
