// Stand-in for Compose's ImageVector.Builder (shrunk name): a adds a path with its fill, b builds.
package J0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final f_2 vector;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.vector = new f_2(name, defaultWidth, defaultHeight);
    }

    @SuppressWarnings("unchecked")
    public static void a(e_2 builder, List pathNodes, Object fill) {
        builder.vector.paths.add(new ArrayList<>((List<float[]>) pathNodes));
    }

    public f_2 b() {
        return vector;
    }
}
