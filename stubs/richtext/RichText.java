// Stand-in (skeleton): richtext.RichText
package richtext;

public class RichText {
}
