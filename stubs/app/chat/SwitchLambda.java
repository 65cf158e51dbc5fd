// Stands in for a Compose lambda of the text context menu: kind 18 an item's body, which runs the item's click action when the user taps it.
package app.chat;

public final class SwitchLambda implements j8.e_2 {
    public final int kind;
    public final Object item;
    public final Object scope;

    public SwitchLambda(int kind, Object item, Object scope) {
        this.kind = kind;
        this.item = item;
        this.scope = scope;
    }

    @Override
    public Object i(Object composer, Object changed) {
        S.d_2 entry = (S.d_2) item;
        ((l0.s_2) composer).clickable((kotlin.jvm.functions.Function0<Object>) () -> ((kotlin.jvm.functions.Function0<?>) entry.d).invoke(), null);
        return kotlin.Unit.INSTANCE;
    }
}
