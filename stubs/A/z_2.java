package A;

// Stand-in for a shrunk lambda class (an action with two captured values). Kind 25 closes the billing
// dialog's activity, kind 10 hands a state's value to a callback (a gallery card's click); other kinds belong to their callers' screens.
public class z_2 implements j8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public z_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind == 25) {
            ((android.app.Activity) second).finish();
        } else if (kind == 10) {
            ((kotlin.jvm.functions.Function1) first).invoke(((runtime.ComposerState) second).getValue());
        }
        return T7.y_2.a;
    }
}
