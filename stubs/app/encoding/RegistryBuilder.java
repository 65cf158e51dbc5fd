// Stands in for Firebase's encoder config builder (JsonDataEncoderBuilder): the encoder of each class.
package app.encoding;

import java.util.HashMap;
import java.util.Map;

public final class RegistryBuilder {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public RegistryBuilder register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
