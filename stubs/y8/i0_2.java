package y8;

// Stand-in for kotlinx.coroutines.Job (shrunk name): c is cancel.
public interface i0_2 {
    void c(java.util.concurrent.CancellationException cause);

    // invokeOnCompletion
    default void h(Object handler) {
    }
}
