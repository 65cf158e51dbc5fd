// Stand-in for kotlinx.serialization.json.JsonNull (shrunk name).
package L8;

public final class l_2 {
    public static final l_2 INSTANCE = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "null";
    }
}
