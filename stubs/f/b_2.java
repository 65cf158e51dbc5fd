package f;

// Stand-in for a library class (shrunk name) with the members its callers use.
public interface b_2 {
    // onActivityResult
    default void g(Object result) {
    }

}
