// Stand-in (skeleton): textstyle.TextDirection
package textstyle;

public class TextDirection {
}
