// Stand-in (skeleton): preconditions.Checks
package preconditions;

public class Checks {
}
