// Stands in for Compose's rememberVectorPainter helpers.
package vector;

public final class VectorPainters {
    private VectorPainters() {
    }

    /** The viewport size packed like a Size; an unspecified (NaN) side takes the default size's. */
    public static long viewportSize(float viewportWidth, float viewportHeight, long defaultSize) {
        float w = Float.isNaN(viewportWidth) ? geometry.Size.widthOf(defaultSize) : viewportWidth;
        float h = Float.isNaN(viewportHeight) ? geometry.Size.heightOf(defaultSize) : viewportHeight;
        return geometry.Offset.pack(w, h);
    }

    public static void configure(VectorPainter painter, long size, long viewportSize, String name, Object tintFilter, boolean autoMirror) {
        VectorComponent c = painter.vectorComponent;
        c.size = size;
        c.viewportSize = viewportSize;
        c.name = name;
        c.tintFilter = tintFilter;
        painter.autoMirror = autoMirror;
    }
}
