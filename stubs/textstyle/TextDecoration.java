// Stand-in (skeleton): textstyle.TextDecoration
package textstyle;

public class TextDecoration {
}
