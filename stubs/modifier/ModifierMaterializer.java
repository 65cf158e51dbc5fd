// Stand-in (skeleton): modifier.ModifierMaterializer
package modifier;

public class ModifierMaterializer {
}
