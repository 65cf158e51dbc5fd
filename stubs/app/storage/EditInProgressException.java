// Stand-in for the disk LRU cache's edit-in-progress error (shrunk).
package app.storage;

import diskcache.DiskCacheException;

/** The disk cache gave no editor for the key: another write of that entry is still going on. */
public final class EditInProgressException extends DiskCacheException {
    public EditInProgressException() {
        super("Edit already in progress");
    }
}
