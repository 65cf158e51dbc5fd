// Stand-in (skeleton): richtext.TextStyleValue
package richtext;

public class TextStyleValue {
}
