// Stand-in for kotlin.collections.builders.ListBuilder (buildList's list): a list that can be sealed read-only.
package builders;

public class ListBuilder extends java.util.ArrayList<Object> {
    public static final ListBuilder EMPTY = new ListBuilder();

    static {
        EMPTY.isReadOnly = true;
    }

    public boolean isReadOnly;

    public ListBuilder() {
    }

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public int getSize() {
        return size();
    }

    public int getLength() {
        return size();
    }

    /**
     * Inherited add and remove skip this check, unlike Kotlin's ListBuilder, which throws.
     */
    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
