// Stand-in for Compose's lazy grid measured item provider (shrunk name): x measures an item (nothing is measured here), d its key slot.
package J;

public class l_2 {
    public Object d;

    public Object x(int index, long constraints, int crossAxisOffset, int line, Object key) {
        return null;
    }
}
