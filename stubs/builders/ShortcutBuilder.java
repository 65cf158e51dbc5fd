// Stand-in for androidx.core's ShortcutInfoCompat.Builder: the shortcut it fills (info), whether it is a conversation, its capabilities and their parameters.
package builders;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ShortcutBuilder {
    public final Object info;
    public boolean conversation;
    public Object capabilities;
    public Object capabilityParams;

    public ShortcutBuilder(Context context, String id) {
        // The context is ignored here; ShortcutInfoCompat.Builder keeps it in the shortcut.
        shortcuts.ShortcutInfo shortcut = new shortcuts.ShortcutInfo();
        shortcut.id = id;
        this.info = shortcut;
    }

    @SuppressWarnings("unchecked")
    public ShortcutBuilder addCapability(String capability) {
        if (capabilities == null) capabilities = new HashSet<String>();
        ((HashSet<String>) capabilities).add(capability);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ShortcutBuilder addCapabilityParameter(List<String> values, String capability, String parameter) {
        addCapability(capability);
        if (capabilityParams == null) capabilityParams = new HashMap<String, Map<String, List<String>>>();
        ((HashMap<String, Map<String, List<String>>>) capabilityParams).computeIfAbsent(capability, k -> new HashMap<>()).put(parameter, values);
        return this;
    }
}
