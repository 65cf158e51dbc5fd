package B;

// Stands in for a shrunk lambda class: kind 7 runs the action it wraps (the billing dialog's close).
public final class h_2 implements j8.a_2 {
    public final j8.a_2 action;
    public final int kind;

    public h_2(j8.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object a() {
        action.invoke();
        return T7.y_2.a;
    }
}
