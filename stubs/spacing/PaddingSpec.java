// Stand-in (skeleton): spacing.PaddingSpec
package spacing;

public class PaddingSpec {
}
