/*
 * Holds three shared composition locals, each built once at class load around a ClickHandler2 with
 * its own index, 11, 12 or 13. BillingScreenContent provides values for localProfile and
 * localProfileState.
 */
package app.ui2;

import app.chat.ClickHandler2;
import l0.Z0_2;

public abstract class CompositionLocals {
    public static final Z0_2 localProfile;
    public static final Z0_2 localProfileState;
    public static final l0.C_2 localStrings;

    static {
        ClickHandler2 clickHandler2 = new ClickHandler2(11);
        localProfile = new Z0_2(clickHandler2);
        ClickHandler2 clickHandler22 = new ClickHandler2(12);
        localProfileState = new Z0_2(clickHandler22);
        ClickHandler2 clickHandler23 = new ClickHandler2(13);
        localStrings = new l0.C_2(clickHandler23);
    }

    /**
     * Always throws IllegalStateException naming the missing local and never returns normally.
     */
    public static final void throwLocalNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
