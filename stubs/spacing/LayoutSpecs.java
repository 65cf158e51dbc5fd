// Stand-in (skeleton): spacing.LayoutSpecs
package spacing;

public class LayoutSpecs {
}
