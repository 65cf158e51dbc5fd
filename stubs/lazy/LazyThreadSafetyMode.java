// Stands in for kotlin.LazyThreadSafetyMode under a renamed package.
package lazy;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
