// Stand-in for kotlin.coroutines.Continuation (shrunk name).
package l8;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
