// Stand-in for Guava's singleton iterator (shrunk copy): yields its one element once.
package util.immutable;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    private Object element;
    private boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) throw new NoSuchElementException();
        done = true;
        Object result = element;
        element = null;
        return result;
    }
}
