// Stand-in (skeleton): colors.ColorContent
package colors;

public class ColorContent {
}
