package app.settings.theme;

/**
 * The theme page's sample callbacks: kind 0 the dialog's shown state (hidden at first), kind 1 a
 * sample button's click (does nothing), kind 2 the sample switch's checked state (on at first).
 */
public final class SampleLambdas implements j8.a_2 {
    public final int kind;

    public SampleLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                return l0.b_2.u(Boolean.FALSE);
            case 2:
                return l0.b_2.u(Boolean.TRUE);
            default:
                return T7.y_2.a;
        }
    }
}
