// Stand-in (skeleton): modifier.EmptyModifier
package modifier;

public class EmptyModifier {
}
