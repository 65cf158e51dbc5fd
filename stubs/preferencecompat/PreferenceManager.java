// Stands in for AndroidX's PreferenceManager: the screen shown and the batched editor used while inflating.
package preferencecompat;

import android.content.Context;

public final class PreferenceManager {
    public final Context context;
    public boolean mNoCommit;
    public Object mPreferenceScreen;
    public Object mEditor;

    public PreferenceManager(Context context) {
        this.context = context;
    }
}
