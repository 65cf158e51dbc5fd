package binding;

/**
 * A view that may be bound to one object.
 */
public interface BindableView extends Unbindable {
    default Object getBoundObject() {
        return null;
    }
}
