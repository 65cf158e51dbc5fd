// Stand-in for androidx.core ShortcutManagerCompat (the conversation shortcuts of message notifications).
package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Collections;
import java.util.List;

public final class HexEncoder {
    private HexEncoder() {
    }

    public static ShortcutManager requireShortcutManager(Context context) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            throw new IllegalStateException("No ShortcutManager");
        }
        return manager;
    }

    public static List<ShortcutInfo> getPinnedShortcuts(Context context) {
        return requireShortcutManager(context).getPinnedShortcuts();
    }

    /** Publishes the shortcut as a dynamic one (pushDynamicShortcut from API 30). */
    public static void pushShortcut(Context context, shortcuts.ShortcutInfo info) {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, info.id)
                .setShortLabel(info.label)
                .setIntents(info.intents)
                .setLongLived(info.longLived);
        if (info.categories != null) builder.setCategories(info.categories);
        if (info.extras != null) builder.setExtras(info.extras);
        if (info.icon instanceof IconCompat) builder.setIcon(((IconCompat) info.icon).toIcon(context));
        ShortcutInfo shortcut = builder.build();
        ShortcutManager manager = requireShortcutManager(context);
        if (Build.VERSION.SDK_INT >= 30) {
            manager.pushDynamicShortcut(shortcut);
        } else {
            // Below API 30 this only adds, unlike ShortcutManagerCompat, which first removes the
            // lowest-ranked dynamic shortcut when the limit is reached.
            manager.addDynamicShortcuts(Collections.singletonList(shortcut));
        }
    }
}
