// Stands in for Compose's updateChangedFlags.
package app.compose;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
