// Stands in for Compose foundation's TextContextMenuDataNode: the traversable node that carries a text context menu's data (o).
package app.coroutines2;

public class TextContextMenuDataNode implements V0.D0_2 {
    public static final Object TRAVERSE_KEY = new Object();
    public Object o;

    @Override
    public Object j() {
        return TRAVERSE_KEY;
    }
}
