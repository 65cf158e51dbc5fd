// Stands in for androidx.core's ShortcutInfoCompat (the fields a conversation shortcut carries).
package shortcuts;

import android.content.Intent;
import android.os.PersistableBundle;

import java.util.Set;

public class ShortcutInfo {
    public String id;
    public CharSequence label;
    public Intent[] intents;
    public Object icon;
    public Object[] persons;
    public Set<String> categories;
    public PersistableBundle extras;
    public Object locusId;
    public boolean longLived;
}
