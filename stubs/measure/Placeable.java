// Stands in for Compose's Placeable (a measured child).
package measure;

public class Placeable {
    public int width;
    public int height;
}
