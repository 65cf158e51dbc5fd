// Stands in for protobuf's AbstractProtobufList (a list that can be frozen).
package collections;

import java.util.AbstractList;

public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    public boolean mutable = true;
}
