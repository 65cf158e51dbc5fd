// Stand-in: colors.ColorContent, a composable body chosen by kind (13: the settings top bar's navigation icon, 14: unshown); draws nothing.
package colors;

public class ColorContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public ColorContent(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
