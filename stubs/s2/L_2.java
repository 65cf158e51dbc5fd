package s2;

// Stand-in for androidx.lifecycle.Observer (shrunk name): a is onChanged.
public interface L_2 extends androidx.lifecycle.Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
