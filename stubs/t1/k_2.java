package t1;

// Stand-in for androidx.compose.ui.unit.Dp boxed (shrunk name, second copy): a is the value.
public final class k_2 {
    public final float a;

    public k_2(float value) {
        this.a = value;
    }
}
