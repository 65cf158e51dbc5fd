// Stands in for AndroidX's PreferenceGroup: an ordered list of child preferences.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import java.util.ArrayList;

/**
 * Children keep insertion order, and lookup recurses depth-first into nested groups.
 */
public abstract class PreferenceGroup extends Preference {
    private final ArrayList<Preference> children = new ArrayList<>();
    public int S = Integer.MAX_VALUE;

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PreferenceGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Unlike AndroidX, adding does not sort, attach or notify.
     */
    public boolean addPreference(Preference preference) {
        if (children.contains(preference)) return true;
        children.add(preference);
        preference.parent = this;
        return true;
    }

    public boolean removePreference(Preference preference) {
        preference.parent = null;
        boolean removed = children.remove(preference);
        notifyChanged();
        return removed;
    }

    public void removeAll() {
        for (Preference p : children) p.parent = null;
        children.clear();
    }

    public int getPreferenceCount() { return children.size(); }

    public Preference getPreference(int index) { return children.get(index); }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        if (key == null) return null;
        for (Preference p : children) {
            if (key.toString().equals(p.getKey())) return (T) p;
            if (p instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) p).findPreference(key);
                if (found != null) return (T) found;
            }
        }
        return null;
    }
}
