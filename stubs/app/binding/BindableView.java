// Stands in for a list row view bound to one object: getBoundObject gives it, unbind releases it.
package app.binding;

public interface BindableView {
    Object getBoundObject();

    void unbind();
}
