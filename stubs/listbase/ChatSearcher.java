// Stand-in for kotlin.collections.AbstractList: a read-only list over getSize() and get(int).
package listbase;

import java.util.AbstractList;

public abstract class ChatSearcher extends AbstractList {
    protected ChatSearcher(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
