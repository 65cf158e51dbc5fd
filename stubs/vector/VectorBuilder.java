// Stands in for Compose's ImageVector.Builder: collects paths (nodes with their fill) and builds the image.
package vector;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths keep a copy of their nodes and only their fill, and build can run again, unlike Compose's
 * single-use builder, which throws once consumed.
 */
public class VectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final ArrayList<Object[]> paths = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    public static void addPath(VectorBuilder builder, List nodes, Object fill) {
        builder.paths.add(new Object[]{new ArrayList<Object>(nodes), fill});
    }

    public static void addPathNodes$default(VectorBuilder builder, List nodes, Object fill) {
        addPath(builder, nodes, fill);
    }

    public FieldValue build() {
        return new FieldValue(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
