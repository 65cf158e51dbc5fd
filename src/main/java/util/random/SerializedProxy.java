/*
 * Serializable RandomFactory that is always written as SerialSingleton.INSTANCE through
 * writeReplace, which resolves back to RandomFactory.PROXY. readObject rejects any attempt to
 * deserialize it directly.
 */
package util.random;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializedProxy extends RandomFactory implements Serializable {
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return SerialSingleton.INSTANCE;
    }

    public SerializedProxy() {
        super(0);
    }
}
