// Stands in for the content block of AppUtils.ThemedScaffold: a node holding the screen's content (nothing is drawn).
package toolbar;

public class ScaffoldContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object modifier;
    public final Object state;
    public final Object content;
    public final int kind;

    public ScaffoldContent(Object modifier, Object state, Object content, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        node.UiNodes.container((runtime.Composer) composer, modifier, content);
        return kotlin.Unit.INSTANCE;
    }
}
