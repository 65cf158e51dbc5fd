// Stands in for the restart block of Compose's HandlePopup (the composer restarts from the root here).
package groups;

public class RestartLambda {
    public final Object[] arguments;

    public RestartLambda(Object offsetProvider, Object alignment, Object content, Object changed, Object kind) {
        this.arguments = new Object[]{offsetProvider, alignment, content, changed, kind};
    }
}
