// Stands in for Compose's Saver.save (a value to its saveable form).
package saveable;

public interface Resolver {
    Object resolve(ResolveScope scope, Object value);
}
