package A;

// Stand-in for a shrunk lambda class. Kind 26 (with a text) is the photo caption editor's saveable
// initializer: a state holding the caption to edit.
public class O_2 implements j8.a_2 {
    private final Object value;

    public O_2(int p0, java.lang.String p1) {
        this.value = p1;
    }

    // The roulette's reward listener (kind 5, the view model).
    public O_2(int p0, Object p1) {
        this.value = null;
    }

    @Override
    public Object a() {
        return l0.b_2.u(value);
    }
}
