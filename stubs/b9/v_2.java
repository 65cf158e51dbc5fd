package b9;

// Stand-in for okio's JVM system file system (shrunk name).
public final class v_2 extends o_2 {
    v_2() {
    }
}
