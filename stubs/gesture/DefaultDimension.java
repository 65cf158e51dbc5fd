// Stand-in (skeleton): gesture.DefaultDimension
package gesture;

public class DefaultDimension {
}
