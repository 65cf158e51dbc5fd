// Stands in for Compose's ImageVector: the one image class, which answers to every name of it.
package vector;

import java.util.List;

public class FieldValue extends Icon {
    public FieldValue(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
