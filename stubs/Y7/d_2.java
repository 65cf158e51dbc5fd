package Y7;

// Stand-in for kotlin.coroutines.Continuation (shrunk name): the real interface, so it passes into Kotlin code.
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
