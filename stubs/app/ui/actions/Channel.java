// Stand-in for kotlinx.coroutines.channels.Channel under a plain name: trySend queues an element.
package app.ui.actions;

public interface Channel extends A8.e_2 {
    Object trySend(Object element);

    // suspend fun receive()
    Object receive(kotlin.coroutines.Continuation<? super Object> continuation);
}
