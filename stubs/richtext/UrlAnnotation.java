// Stand-in (skeleton): richtext.UrlAnnotation
package richtext;

public class UrlAnnotation {
}
