// Stands in for the restart block of AppUtils.ThemedBox (the composer restarts from the root here).
package restart;

public class ThemedBoxRestart {
    public final Object[] arguments;

    public ThemedBoxRestart(long color, Object textStyleProvider, Object content, int changed, int kind) {
        this.arguments = new Object[]{color, textStyleProvider, content, changed, kind};
    }
}
