// Stands in for Material 3's CardColors.
package app.material;

public class CardColorSet {
    public final long containerColor;

    public CardColorSet(long containerColor) {
        this.containerColor = containerColor;
    }
}
