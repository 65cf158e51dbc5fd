// Stands in for AndroidX's FragmentManager under another name (its logging switch).
package fragments;

public class FragmentManager {
    public static boolean isLoggingEnabled(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }
}
