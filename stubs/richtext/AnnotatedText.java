// Stand-in (skeleton): richtext.AnnotatedText
package richtext;

public class AnnotatedText {
}
