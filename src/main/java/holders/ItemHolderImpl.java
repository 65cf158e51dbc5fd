package holders;

/**
 * A list row that keeps its display state.
 */
public class ItemHolderImpl implements ItemHolder {
    public int state;

    @Override
    public void setState(int state) {
        this.state = state;
    }
}
