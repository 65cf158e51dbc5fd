package t1;

// Stand-in for androidx.compose.ui.unit.IntOffset boxed (shrunk name): a is the packed value.
public final class j {
    public final long a;

    public j(long value) {
        this.a = value;
    }
}
