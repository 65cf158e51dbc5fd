// Stands in for Compose composition locals of the screen density and the window size.
package app.platform;

public final class LocalKeys {
    public static final Object density = new Object();
    public static final Object windowState = new Object();

    private LocalKeys() {
    }
}
