// Stand-in (skeleton): spacing.Spacers
package spacing;

public class Spacers {
}
