// Stands in for DiskLruCache.Entry: one cached file by key.
package diskcache;

public final class StoreEntry {
    public final String key;
    public DiskLruStore.Editor currentEditor;

    public StoreEntry(String key) {
        this.key = key;
    }
}
