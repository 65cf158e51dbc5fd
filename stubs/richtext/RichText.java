// Stand-in (skeleton): richtext.RichText
package richtext;

public class RichText extends f4.e_2 {
}
