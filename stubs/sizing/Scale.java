// Stand-in for Coil's Scale: whether an image fills its target or fits inside it.
package sizing;

public enum Scale {
    FILL,
    FIT
}
