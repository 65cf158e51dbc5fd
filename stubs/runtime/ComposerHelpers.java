// Stands in for Compose's updateChangedFlags and Updater.set.
package runtime;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void applyUpdate(Object setter, Object value, Composer composer) {
        composer.set(setter, value);
    }
}
