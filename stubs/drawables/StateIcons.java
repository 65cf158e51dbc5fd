// Stands in for a library class under a renamed name.
package drawables;

public class StateIcons {
    public static Object createCheckedIcon(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
