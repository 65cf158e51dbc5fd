package X5;

// Stand-in for a Play services result listener (shrunk name): a on success, j on failure.
public interface a_2 {
    default void a(Object result) {
    }

    default void j(Throwable error) {
    }
}
