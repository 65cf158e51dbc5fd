// Stand-in (skeleton): properties.PropertyRef
package properties;

public class PropertyRef {
}
