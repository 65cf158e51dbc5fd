// Stands in for Compose's PopupProperties.
package popup;

/**
 * Keeps only three settings; Compose's PopupProperties also has dismiss flags.
 */
public class PopupSettings {
    public final boolean focusable;
    public final SecurePolicy securePolicy;
    public final boolean clippingEnabled;

    public PopupSettings(boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
