// Stands in for kotlinx.coroutines.CancellableContinuation under its renamed members.
package coroutines;

public interface CancellableContinuation extends kotlin.coroutines.Continuation<Object> {
    default void resume(Object result) {
        resumeWith(result);
    }

    boolean cancel(Throwable cause);
}
