// Stands in for kotlin.LazyThreadSafetyMode under a plain name.
package kotlinlazy;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
