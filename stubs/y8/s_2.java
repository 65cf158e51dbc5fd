package y8;

// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (shrunk name): K is handleException.
public interface s_2 {
    void K(Y7.i_2 context, Throwable exception);
}
