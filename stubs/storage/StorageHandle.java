// Stands in for an opened storage under another name: closed when its user is done.
package storage;

public interface StorageHandle {
    void close();
}
