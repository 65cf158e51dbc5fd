package l0;

// Stand-in for androidx.compose.runtime.MutableFloatState (shrunk name): g reads the float, i sets it.
public class f0_2 extends j0_2 {
    public f0_2(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public void i(float value) {
        setValue(value);
    }
}
