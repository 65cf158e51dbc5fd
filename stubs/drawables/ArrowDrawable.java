// Stands in for a library class under a renamed name.
package drawables;

public class ArrowDrawable {
    public Object invalidateSelf() {
        return null;
    }

    public Object progress;

    public Object verticalMirror;
}
