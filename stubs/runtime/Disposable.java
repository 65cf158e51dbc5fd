// Stands in for Compose's DisposableEffectResult.
package runtime;

public interface Disposable {
    void dispose();
}
