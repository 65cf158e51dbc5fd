// Stands in for kotlin's compareBy(vararg) chain: the first comparator that tells two items apart decides.
package sort;

import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComparatorChain implements Comparator<Object> {
    private final Comparator[] comparators;

    public ComparatorChain(Comparator[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(Object a, Object b) {
        for (Comparator comparator : comparators) {
            int result = comparator.compare(a, b);
            if (result != 0) return result;
        }
        return 0;
    }
}
