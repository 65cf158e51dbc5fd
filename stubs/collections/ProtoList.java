// Stands in for protobuf's Internal.ProtobufList.
package collections;

import java.util.List;

public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
