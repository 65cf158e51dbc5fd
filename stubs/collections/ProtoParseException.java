// Stands in for protobuf's InvalidProtocolBufferException.
package collections;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
