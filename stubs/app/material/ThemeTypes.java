// Stands in for Material 3's Shapes as the chat theme reads them (corner size in dp).
package app.material;

public class ThemeTypes {
    public app.shape.CornerShape cornerShape = new app.shape.CornerShape(12f);
}
