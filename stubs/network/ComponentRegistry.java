// Stands in for okhttp3.Request's tags (values kept on a call by their type).
package network;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentRegistry {
    public final Map<Class<?>, Object> components = new LinkedHashMap<>();
}
