/*
 * Exposes MEDIUM_BREAKPOINTS, a set of the Dp values 0, 600 and 840, built once when the class
 * initializes.
 */
package app.window;

import androidx.compose.ui.unit.Dp;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class WindowSizeClasses {
    public static final Set MEDIUM_BREAKPOINTS;

    static {
        Dp[] breakpoints = new Dp[5];
        breakpoints[0] = new Dp(0);
        breakpoints[1] = new Dp(600);
        breakpoints[2] = new Dp(840);
        breakpoints[3] = new Dp(1200);
        breakpoints[4] = new Dp(1600);
        SetsKt.setOf(breakpoints);
        Dp[] mediumBreakpoints = new Dp[3];
        mediumBreakpoints[0] = new Dp(0);
        mediumBreakpoints[1] = new Dp(600);
        mediumBreakpoints[2] = new Dp(840);
        // setOf keeps the array order, so iteration yields 0, 600, 840. Equal Dp values would
        // collapse into one entry.
        MEDIUM_BREAKPOINTS = SetsKt.setOf(mediumBreakpoints);
    }
}
