package T7;

// Stand-in for kotlin.LazyThreadSafetyMode (shrunk name).
public enum h_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
