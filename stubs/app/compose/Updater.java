// Stands in for Compose's Updater.set and updateChangedFlags.
package app.compose;

public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Object value, runtime.Composer composer) {
        composer.set(setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
