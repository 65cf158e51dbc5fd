// Stand-in (skeleton): concurrent.Range
package concurrent;

public class Range {
}
