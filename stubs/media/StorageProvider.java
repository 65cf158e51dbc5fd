// Stands in for Coil's DataSource under another name: where a fetched image came from.
package media;

public enum StorageProvider {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
