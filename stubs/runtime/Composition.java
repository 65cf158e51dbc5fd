// Stands in for Compose's Composition: composes content and can be disposed.
package runtime;

public interface Composition {
    void setContent(Object content);

    boolean isDisposed();

    void dispose();
}
