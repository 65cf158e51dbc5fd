package l0;

// Stand-in for androidx.compose.runtime.MutableState (shrunk name).
public interface b0 extends Y0 {
    void setValue(Object value);
}
