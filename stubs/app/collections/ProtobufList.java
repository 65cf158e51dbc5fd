// Stand-in for protobuf's Internal.ProtobufList: a list a message field holds.
package app.collections;

import java.util.List;

public interface ProtobufList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();
}
