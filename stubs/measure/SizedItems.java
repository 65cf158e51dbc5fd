// Stands in for a lazy list item's placeables (count and packed sizes).
package measure;

public interface SizedItems {
    int count();

    long sizeAt(int index);
}
