package T7;

// Stand-in for kotlin.LazyThreadSafetyMode under its plain name.
public enum LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
