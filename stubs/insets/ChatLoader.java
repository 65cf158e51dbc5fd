// Stands in for AndroidX core's WindowInsetsControllerCompat.Impl (light status and navigation bars).
package insets;

public abstract class ChatLoader {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
