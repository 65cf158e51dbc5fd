package views;

/**
 * A list row that can be bound to an item and released (chat and contact rows of the share list).
 */
public interface ListItem {
    Object getBoundObject();

    boolean isBound();

    void unbind();
}
