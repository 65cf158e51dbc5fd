// Stand-in (skeleton): colors.ColorBlend
package colors;

public class ColorBlend {
}
