// Stand-in for protobuf's ProtobufArrayList.
package app.collections;

import java.util.ArrayList;

public class ProtobufArrayList<E> extends ArrayList<E> implements ProtobufList<E> {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList<>(false);

    private boolean modifiable;

    public ProtobufArrayList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public ProtobufArrayList() {
        this(true);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    /**
     * Only this add checks; protobuf also refuses set, remove and clear.
     */
    @Override
    public boolean add(E e) {
        if (!modifiable) throw new UnsupportedOperationException();
        return super.add(e);
    }
}
