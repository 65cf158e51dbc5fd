package A;

// Stand-in for a lambda class (shrunk name): kind 8 is the drawer screen's back callback, which closes
// the open drawers of its activity; kind 22 tells whether a recorded span range holds the span removed.
public class E_2 implements j8.c_2 {
    public final int kind;
    public final Object target;

    public E_2(int p0, Object p1) {
        this.kind = p0;
        this.target = p1;
    }

    @Override
    public Object e(Object callback) {
        if (kind == 22) return ((app.richtext.SpanRange) callback).span == target;
        if (kind == 8) {
            app.core.Checker drawers = find(((android.app.Activity) target).getWindow().getDecorView());
            if (drawers != null) drawers.closeDrawers(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static app.core.Checker find(android.view.View view) {
        if (view instanceof app.core.Checker) return (app.core.Checker) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                app.core.Checker found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
