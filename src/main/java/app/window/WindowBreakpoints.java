/*
 * Holds a set of three Dp breakpoints, 0, 480 and 900, built once when the class initializes.
 * setOf keeps that order.
 */
package app.window;

import androidx.compose.ui.unit.Dp;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class WindowBreakpoints {
    public static final Set COMPACT_BREAKPOINTS;

    static {
        Dp[] breakpoints = new Dp[3];
        breakpoints[0] = new Dp(0);
        breakpoints[1] = new Dp(480);
        breakpoints[2] = new Dp(900);
        COMPACT_BREAKPOINTS = SetsKt.setOf(breakpoints);
    }
}
