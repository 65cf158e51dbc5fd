// Stand-in (skeleton): reflection.PropertyAccessor
package reflection;

public class PropertyAccessor {
}
