// Stands in for kotlin.Lazy under a renamed name.
package lazy;

public interface Lazy extends kotlin.Lazy<Object> {
}
