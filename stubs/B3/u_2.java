// Stand-in for a Compose lambda class (shrunk name): kind 2 hands the back handler its current scope and callback; kind 4 picks a theme appearance from the menu and closes it.
package B3;

public final class u_2 implements j8.a_2 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public u_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            E2.b_2 handler = (E2.b_2) a;
            handler.c = b;
            handler.d = ((l0.Y0) c).getValue();
        } else {
            pl.pellefen.preferences.AppPreferences.instance.getOrCreate((android.content.Context) a)
                    .setThemeAppearance((pl.pellefen.preferences.PremiumStatus) b);
            ((l0.b0) c).setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
