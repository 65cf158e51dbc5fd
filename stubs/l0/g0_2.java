package l0;

// Stand-in for androidx.compose.runtime.MutableIntState (shrunk name): g reads the int, h sets it.
public class g0_2 extends j0_2 {
    public g0_2(int value) {
        super(value);
    }

    public int g() {
        return getIntValue();
    }

    public void h(int value) {
        setValue(value);
    }

    public void i(int value) {
        setValue(value);
    }
}
