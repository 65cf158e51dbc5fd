// Stand-in (skeleton): modifier.UiModifier
package modifier;

public class UiModifier {
}
