/*
 * A node whose j always returns the same shared AdOpener, created once when the class loads.
 */
package app.billing.ui;

import ads.AdOpener;

public final class RenderableDefaults extends x0.q_2 implements V0.D0_2 {
    public static final AdOpener EMPTY_VALUE = new AdOpener();
    public boolean ready;

    @Override
    public final Object j() {
        return EMPTY_VALUE;
    }
}
