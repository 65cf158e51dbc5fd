// Stand-in (skeleton): textstyle.Decoration
package textstyle;

public class Decoration {
}
