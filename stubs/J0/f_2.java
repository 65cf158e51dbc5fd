// Stand-in for Compose's ImageVector (shrunk name): its name, size and the paths it was built from.
package J0;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final String name;
    public final float width;
    public final float height;
    public final List<List<float[]>> paths = new ArrayList<>();

    f_2(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
