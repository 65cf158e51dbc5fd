package runnables;

import pl.pellefen.preferences.SettingsFragment;

/**
 * Background step of the settings screen after "save password" is turned off: the account's
 * stored data is synced so the password is dropped from it.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final SettingsFragment fragment;

    public IndexedRunnable(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        profile.Profile.requestSync();
    }
}
