// Stands in for kotlinx.coroutines.Deferred under a renamed name.
package async;

public interface Deferred<T> extends kotlinx.coroutines.Deferred<T> {
}
