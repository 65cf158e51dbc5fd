/*
 * Sync bookkeeping holder: a dirty flag, a version starting at -1, an etag, a last-modified value
 * and the last sync time.
 */
package app.contactlist;

public final class ContactSyncState {
    public boolean dirty;
    public int version = -1;
    public String etag;
    public String lastModified;
    public long lastSyncTime;
}
