// Stand-in (skeleton): modifier.ModifierFactory
package modifier;

public class ModifierFactory {
}
