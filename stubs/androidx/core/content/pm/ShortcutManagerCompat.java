// Stands in for AndroidX core's ShortcutManagerCompat: hands on to the framework ShortcutManager.
package androidx.core.content.pm;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public class ShortcutManagerCompat {
    private ShortcutManagerCompat() {}

    public static boolean pushDynamicShortcut(Context context, ShortcutInfo shortcut) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) return false;
        manager.pushDynamicShortcut(shortcut);
        return true;
    }
}
