// Stand-in (skeleton): popup.SecurePolicy
package popup;

public class SecurePolicy {
}
