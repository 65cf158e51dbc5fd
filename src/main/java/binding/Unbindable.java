package binding;

/**
 * A list row that drops what it shows when it is recycled.
 */
public interface Unbindable {
    void unbind();
}
