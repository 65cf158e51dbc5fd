// Stand-in (skeleton): textui.BasicTextFunctions
package textui;

public class BasicTextFunctions {
}
