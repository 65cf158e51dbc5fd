package y8;

// Stand-in for a cancellable kotlinx.coroutines job (shrunk name): l cancels it with a cause.
public interface e0 {
    void l(Throwable cause);
}
