// Stands in for kotlin.coroutines.Continuation under a renamed name.
package continuation;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
