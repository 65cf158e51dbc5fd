package A;

// Stand-in for a shrunk lambda class: a change callback that keeps nothing (the theme sample's checkbox and text fields).
public class D implements j8.c_2 {

    public D(int p0) {
    }

    @Override
    public Object e(Object p1) {
        return T7.y_2.a;
    }
}
