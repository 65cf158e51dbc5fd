// Stand-in (skeleton): richtext.SpanStyleValue
package richtext;

public class SpanStyleValue {
}
