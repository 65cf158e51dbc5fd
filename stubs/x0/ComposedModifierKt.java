package x0;

// Stand-in (draft) for a library class under its shrunk name.
public class ComposedModifierKt {
    public static x0.Modifier materialize(Object p0, Object p1) {
        return null;
    }
}
