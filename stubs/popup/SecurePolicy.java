// Stands in for Compose's SecureFlagPolicy.
package popup;

public enum SecurePolicy {
    Inherit, SecureOn, SecureOff
}
