// Stands in for the restart block of Compose's SelectionHandle (the composer restarts from the root here).
package selection;

public class HandleRestart {
    public final Object[] arguments;

    public HandleRestart(Object offsetProvider, Object isStart, Object direction, Object crossed, Object color, Object sizeHint, Object modifier, int changed) {
        this.arguments = new Object[]{offsetProvider, isStart, direction, crossed, color, sizeHint, modifier, changed};
    }
}
