/*
 * Reports local and remote version numbers for a named item within a Context.
 */
package app.util4;

import android.content.Context;

public interface ModuleVersionSource {
    int getLocalVersion(Context context, String str, boolean z);

    int getRemoteVersion(Context context, String str);
}
