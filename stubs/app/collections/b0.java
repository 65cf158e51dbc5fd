// Stand-in for protobuf's ProtobufArrayList under its short name.
package app.collections;

public class b0<E> extends ProtobufArrayList<E> implements A_2<E> {
    public static final b0 d = new b0<>(false);

    public b0(boolean modifiable) {
        super(modifiable);
    }
}
