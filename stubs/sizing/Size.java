// Stand-in (skeleton): sizing.Size
package sizing;

public class Size {
}
