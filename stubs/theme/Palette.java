// Stands in for the app theme's color palette as a screen's factory receives it.
package theme;

public class Palette {
}
