/*
 * Abstract random-access list base whose subclasses must implement removeAt and setAt;
 * construction always passes false to BaseList.
 */
package app.collections;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends BaseList implements RandomAccess, ListContract {
    public abstract void removeAt(int i);

    public abstract void setAt(int i);

    protected RandomAccessBase() {
        super(false);
    }

}
