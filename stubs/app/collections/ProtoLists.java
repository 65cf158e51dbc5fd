// Stand-in for protobuf's empty ProtobufArrayList, under the name one message uses.
package app.collections;

public class ProtoLists<E> extends ProtobufArrayList<E> implements ProtoList<E> {
    public static final ProtoLists EMPTY_LIST = new ProtoLists<>(false);

    public ProtoLists(boolean modifiable) {
        super(modifiable);
    }
}
