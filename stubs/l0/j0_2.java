package l0;

// Stand-in for androidx.compose.runtime's snapshot mutable state (shrunk name): holds one value.
public class j0_2 implements b0 {
    private volatile Object value;

    public j0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
