// Stands in for Jetpack WindowManager's extensions check (no window extensions on this device).
package app.extension;

public final class ExtensionSupport {
    private ExtensionSupport() {
    }

    public static void check() {
    }
}
