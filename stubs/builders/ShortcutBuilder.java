// Stand-in (skeleton): builders.ShortcutBuilder
package builders;

public class ShortcutBuilder {
}
