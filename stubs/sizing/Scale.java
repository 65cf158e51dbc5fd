// Stand-in (skeleton): sizing.Scale
package sizing;

public class Scale {
}
