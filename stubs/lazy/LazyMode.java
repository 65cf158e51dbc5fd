// Stands in for kotlin.LazyThreadSafetyMode under a renamed name.
package lazy;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
