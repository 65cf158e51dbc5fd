package holders;

/**
 * A list row with a display state.
 */
public interface ItemHolder {
    void setState(int state);
}
