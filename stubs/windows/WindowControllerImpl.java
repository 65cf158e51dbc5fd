// Stands in for AndroidX core's WindowInsetsControllerCompat.Impl under a renamed name.
package windows;

public abstract class WindowControllerImpl extends insets.ChatLoader {
}
