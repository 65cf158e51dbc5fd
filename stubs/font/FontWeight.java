// Stand-in for Compose's FontWeight: its weight (100 to 900).
package font;

public class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
