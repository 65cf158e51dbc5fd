/*
 * Versioned set of dictionary entries kept in a SparseArray keyed by int index. A negative version
 * makes the constructor throw IllegalArgumentException.
 */
package pl.pellefen.notifications.templates;

import android.util.SparseArray;

public final class Dictionary {

    public final SparseArray entries;
    public final int version;

    public Dictionary(SparseArray entries, int version) {
        this.entries = entries;
        this.version = version;
        if (version < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
