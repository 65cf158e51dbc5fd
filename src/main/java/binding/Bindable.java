package binding;

/**
 * A list row bound to one object.
 */
public interface Bindable extends Unbindable {
    Object getBoundObject();

    default boolean isBound() {
        return getBoundObject() != null;
    }
}
