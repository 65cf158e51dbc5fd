// Stands in for a settings screen's top bar content: an empty node with the title.
package theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ThemeContentLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final Object toolbarTheme;
    public final boolean enabled;
    public final Object stateHolder;
    public final int kind;

    public ThemeContentLambda(String title, Object toolbarTheme, boolean enabled, Object stateHolder, int kind) {
        this.title = title;
        this.toolbarTheme = toolbarTheme;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        node.UiNodes.leaf((runtime.Composer) composer, null, title);
        return Unit.INSTANCE;
    }
}
