// Stand-in (skeleton): modifier.ModifierRoot
package modifier;

public class ModifierRoot {
}
