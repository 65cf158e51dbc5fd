// Stands in for the restart block of Compose's selection HandleIcon (the composer restarts from the root here).
package selection;

public class HandleIconRestart {
    public final Object[] arguments;

    public HandleIconRestart(Object modifier, Object visible, boolean isLeft, int changed) {
        this.arguments = new Object[]{modifier, visible, isLeft, changed};
    }
}
