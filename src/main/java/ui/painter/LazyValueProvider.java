package ui.painter;

import app.login3.LoginSession;

/** A lazy value of a screen, chosen by kind: 23 the registration session of a fragment's context. */
public final class LazyValueProvider implements j8.a_2 {
    public final int kind;
    public final Object owner;

    public LazyValueProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a() {
        switch (kind) {
            default:
                return LoginSession.DEFAULT_CONFIG.get(((ui.Fragment) owner).requireContext());
        }
    }
}
