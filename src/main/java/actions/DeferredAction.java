package actions;

import pl.pellefen.preferences.SettingsFragment;

/**
 * Scrolls the settings list to the preference with the given key; held until the list exists.
 */
public final class DeferredAction implements Runnable {
    public final SettingsFragment fragment;
    public final boolean smooth;
    public final String key;
    public final int kind;

    public DeferredAction(SettingsFragment fragment, boolean smooth, String key, int kind) {
        this.fragment = fragment;
        this.smooth = smooth;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.scrollToPreference(key);
    }
}
