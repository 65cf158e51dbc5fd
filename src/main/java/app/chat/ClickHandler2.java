package app.chat;

import app.ui2.CompositionLocals;

/**
 * No-argument callbacks picked by kind: 7 the first value of the message preview's "transfer in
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
