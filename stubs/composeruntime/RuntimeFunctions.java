// Stands in for Compose runtime's top-level functions: mutableStateOf, updateChangedFlags, Updater.set.
package composeruntime;

public final class RuntimeFunctions {
    private RuntimeFunctions() {
    }

    public static ParcelableSnapshotMutableState mutableStateOf(Object value) {
        return new ParcelableSnapshotMutableState(value);
    }

    public static int updateChangedFlags(int flags) {
        return runtime.ComposerHelpers.updateChangedFlags(flags);
    }

    public static void set(Object setter, Object value, Composer composer) {
        composer.set(setter, value);
    }
}
