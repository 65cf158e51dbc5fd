// Stands in for a synchronized kotlin.Lazy built from an initializer.
package lazy;

public final class LazyHolder extends LazyImpl {
    public LazyHolder(Object initializer) {
        super(null, initializer);
    }
}
