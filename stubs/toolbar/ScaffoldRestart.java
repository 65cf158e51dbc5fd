// Stands in for the restart block of AppUtils.ThemedCard/ThemedScaffold (the composer restarts from the root here).
package toolbar;

public class ScaffoldRestart {
    public final Object[] arguments;

    public ScaffoldRestart(Object modifier, Object content, int changed, int kind) {
        this.arguments = new Object[]{modifier, content, changed, kind};
    }
}
