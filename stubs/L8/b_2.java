// Stand-in for kotlinx.serialization.json.JsonArray (shrunk name): its elements in order.
package L8;

import java.util.List;

public final class b_2 {
    private final List<?> elements;

    public b_2(List<?> elements) {
        this.elements = elements;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) out.append(',');
            out.append(elements.get(i));
        }
        return out.append(']').toString();
    }
}
