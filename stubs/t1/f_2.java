package t1;

// Stand-in for androidx.compose.ui.unit.Dp boxed (shrunk name): a is the value.
public final class f_2 {
    public final float a;

    public f_2(float value) {
        this.a = value;
    }
}
