// Stands in for kotlin.Lazy under a plain name.
package kotlinlazy;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
