// Stand-in (skeleton): colors.ColorContent, a composable body chosen by kind (13 and 14 name bodies no screen shows).
package colors;

public class ColorContent {
    public final int kind;

    public ColorContent(int kind, byte marker) {
        this.kind = kind;
    }
}
