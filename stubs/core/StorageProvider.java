// Stands in for kotlin.LazyThreadSafetyMode under a renamed name.
package core;

public enum StorageProvider {
    SYNCHRONIZED, PUBLICATION, NONE
}
