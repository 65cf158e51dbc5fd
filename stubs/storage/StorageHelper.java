// Stands in for a storage opener under another name (a data store that is opened before use).
package storage;

public interface StorageHelper {
    Object openStorage();
}
