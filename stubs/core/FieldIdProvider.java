// Stands in for kotlin.Lazy under a renamed name.
package core;

public interface FieldIdProvider extends kotlin.Lazy<Object> {
}
