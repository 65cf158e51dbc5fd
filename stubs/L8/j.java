// Stand-in for kotlinx.serialization.json.JsonPrimitive (shrunk name): a string (quoted) or a plain value.
package L8;

public final class j {
    private final Object value;
    private final boolean isString;

    public j(Object value, boolean isString) {
        this.value = value;
        this.isString = isString;
    }

    @Override
    public String toString() {
        return isString ? org.json.JSONObject.quote(String.valueOf(value)) : String.valueOf(value);
    }
}
