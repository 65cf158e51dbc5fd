package app.chat;

import app.ui2.CompositionLocals;

/**
 * No-argument callbacks picked by kind: 4 the roulette view model's factory (its screens' view
 * model lookup); 7 the first value of the message preview's "transfer in
 * progress" flag (a state holding false); 11, 12 and 13 are the default values of the profile,
 * profile state and strings composition locals, which fail because nothing provided them.
 */
public final class ClickHandler2 implements j8.a_2, app.functions.Callback0 {
    public final int kind;

    public ClickHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 4:
                return app.roulette.RouletteViewModel.Companion.getFactory();
            case 7:
                return new runtime.ComposerState(Boolean.FALSE);
            case 11:
                CompositionLocals.throwLocalNotPresent("localProfile");
                return null;
            case 12:
                CompositionLocals.throwLocalNotPresent("localProfileState");
                return null;
            case 13:
                CompositionLocals.throwLocalNotPresent("localStrings");
                return null;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
