package A;

// Stand-in for a lambda class (shrunk name): kind 8 is the drawer screen's back callback, which closes
// the open drawers of its activity; kind 22 tells whether a recorded span range holds the span removed;
// kind 13 is the theme preview's colour grid: an item for each (name, colour) of the list, a coloured
// label with the colour's name, "---" entries being separators.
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
        if (kind == 13) {
            java.util.List<?> colors = (java.util.List<?>) target;
            ((lazylist.LazyRowScope) callback).intervals.add(colors.size(), new lazylist.RowInterval(null, null,
                    (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, index, composer, changed) -> {
                        T7.j<?, ?> entry = (T7.j<?, ?>) colors.get((Integer) index);
                        if (!"---".equals(entry.a)) {
                            app.settings.theme.ThemeComposables.ColoredLabel((String) entry.a, ((E0.q_2) entry.b).a, null, (runtime.Composer) composer, 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    }));
        }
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
