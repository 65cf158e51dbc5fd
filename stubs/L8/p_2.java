// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (shrunk name): a is its content, b puts a member.
package L8;

import java.util.LinkedHashMap;

public final class p_2 {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();

    public p_2(int unused) {
    }

    public Object b(String key, Object element) {
        return a.put(key, element);
    }
}
