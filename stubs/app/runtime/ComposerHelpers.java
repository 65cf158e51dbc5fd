// Stands in for Compose's updateChangedFlags and Updater.set.
package app.runtime;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void applyUpdate(Object setter, Object value, runtime.Composer composer) {
        composer.set(setter, value);
    }
}
