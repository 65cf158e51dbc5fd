// Stand-in for protobuf's Internal.ProtobufList, under the name one message uses.
package app.collections;

public interface ProtoList<E> extends ProtobufList<E> {
}
