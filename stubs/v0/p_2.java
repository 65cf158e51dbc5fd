package v0;

// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (shrunk name): a list that holds its items.
public class p_2 extends java.util.ArrayList<Object> {
    public p_2() {
    }
}
