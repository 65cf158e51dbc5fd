package y8;

// Stand-in for kotlinx.coroutines.DisposableHandle (shrunk name): a is dispose.
public interface J_2 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
