/*
 * Serialized form that, when read back, resolves to the shared RandomFactory.PROXY instance.
 */
package util.random;

import java.io.Serializable;

public final class SerialSingleton implements Serializable {
    public static final SerialSingleton INSTANCE = new SerialSingleton();

    private final Object readResolve() {
        return RandomFactory.PROXY;
    }
}
