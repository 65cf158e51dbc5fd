package l0;

// Stand-in for a Compose snapshot observer (shrunk name): c takes a changed value.
public interface z_2 {
    void c(Object value);

    // a value read while observed: handed on as a change
    default void B(Object value) {
        c(value);
    }
}
