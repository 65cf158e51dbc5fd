package keys;

import kotlin.jvm.functions.Function1;

/**
 * The key of a list item: the item itself (items are values that know their equality).
 */
public final class ItemKeyFactory implements Function1<Object, Object> {
    public final int kind;

    public ItemKeyFactory(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
