/*
 * Immutable set of exactly one element; the constructor's getClass call throws on a null element.
 */
package util.immutable;

public final class SingletonSet extends ImmutableCollection {
    public final transient Object element;

    public SingletonSet(Object element) {
        element.getClass();
        this.element = element;
    }

    /**
     * Writes only slot 0, so the array needs at least one slot.
     */
    public final int copyIntoArray(Object[] array) {
        array[0] = this.element;
        return 1;
    }

    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    public final int hashCode() {
        return this.element.hashCode();
    }

    public final UnmodifiableIterator iterator() {
        return new SingletonIterator(this.element);
    }

    public final int size() {
        return 1;
    }

    public final String toString() {
        String text = this.element.toString();
        // Capacity is the element text length plus 2 for the brackets, so "a" becomes "[a]".
        StringBuilder builder = new StringBuilder(String.valueOf(text).length() + 2);
        builder.append('[');
        builder.append(text);
        builder.append(']');
        return builder.toString();
    }
}
