// Stands in for Compose's updateChangedFlags (passes the changed flags on).
package runtime;

public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
