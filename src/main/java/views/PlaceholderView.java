package views;

/**
 * A list section's header, shown only while its section has items.
 */
public interface PlaceholderView {
    void setVisible(boolean visible);
}
