// Stands in for Compose's Placeable under another name.
package app.layout;

public class Placeable extends measure.Placeable {
}
