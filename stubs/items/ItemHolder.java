// Stands in for a library view helper that pads its view by the window insets it is given.
package items;

public abstract class ItemHolder {
    public int leftInset;
    public int topInset;
    public int rightInset;

    public abstract void applyInsets();
}
