// Stands in for Compose's updateChangedFlags.
package app.runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
