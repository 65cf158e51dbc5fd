// Stand-in for protobuf's Internal.ProtobufList under its short name.
package app.collections;

public interface A_2<E> extends ProtobufList<E> {
}
