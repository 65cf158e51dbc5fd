// Stand-in for kotlinx.serialization.json.JsonObject (shrunk name): its members in order.
package L8;

import java.util.Map;

public final class o_2 {
    private final Map<String, ?> members;

    public o_2(Map<String, ?> members) {
        this.members = members;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, ?> e : members.entrySet()) {
            if (out.length() > 1) out.append(',');
            out.append(org.json.JSONObject.quote(e.getKey())).append(':').append(e.getValue());
        }
        return out.append('}').toString();
    }
}
