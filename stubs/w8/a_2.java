// Stand-in for kotlinx.collections.immutable's PersistentList (shrunk name): e is addAll, giving a new list.
package w8;

import java.util.Collection;

public class a_2 extends v8.b_2 {
    public a_2 e(Collection<?> items) {
        a_2 copy = new a_2();
        copy.addAll(this);
        copy.addAll(items);
        return copy;
    }
}
