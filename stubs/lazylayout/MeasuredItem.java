// Stand-in for a lazy list's measured item: its placeables (count and packed sizes).
package lazylayout;

public class MeasuredItem {
    public measure.SizedItems placeables;
}
