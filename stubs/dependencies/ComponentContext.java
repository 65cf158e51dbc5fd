// Stand-in (skeleton): dependencies.ComponentContext
package dependencies;

public class ComponentContext {
}
