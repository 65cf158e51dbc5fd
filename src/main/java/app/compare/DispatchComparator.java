package app.compare;

import java.util.Comparator;

/**
 * The comparators of the roulette helpers, by kind. Kind 4 orders emoticon codes longest first,
 * so a code wins over any shorter code that is its prefix.
 */
public final class DispatchComparator implements Comparator<Object> {
    public final int kind;

    public DispatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((String) second).length(), ((String) first).length());
    }
}
