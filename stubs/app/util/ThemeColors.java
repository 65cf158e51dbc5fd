// Stand-in (skeleton): app.util.ThemeColors
package app.util;

public class ThemeColors {
}
