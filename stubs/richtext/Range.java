// Stand-in (skeleton): richtext.Range
package richtext;

public class Range {
}
