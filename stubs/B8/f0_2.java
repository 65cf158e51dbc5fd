package B8;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (shrunk name): j is updateState (compareAndSet; unconditional with no expected value).
public interface f0_2<T> extends d0<T>, U_2<T> {
    void setValue(T value);

    boolean j(T expect, T update);

    /** setValue under its shrunk name. */
    default void i(T value) {
        setValue(value);
    }
}
