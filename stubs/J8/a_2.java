// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (shrunk name): b holds the element names.
package J8;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final String serialName;
    public final List<String> b = new ArrayList<>();

    public a_2(String serialName) {
        this.serialName = serialName;
    }
}
