package widget;

/**
 * Told when a search menu item opens or closes.
 */
public interface MenuChangeListener {
    boolean onTextChanged(String newText);

    boolean onTextSubmitted(String query);
}
