// Stands in for the theme values a themed composable renders.
package app.material;

public class ThemeValues {
}
