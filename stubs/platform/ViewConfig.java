// Stands in for Compose's ViewConfiguration (the touch slop and timeouts of the platform).
package platform;

public class ViewConfig {
    public final android.view.ViewConfiguration configuration;

    public ViewConfig(android.view.ViewConfiguration configuration) {
        this.configuration = configuration;
    }
}
