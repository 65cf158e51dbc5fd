// Stand-in for Compose foundation's stop condition of an animated scroll (from the total scrolled so far).
package app.billing.ui;

/**
 * Tells an animated scroll, from the total scrolled so far, whether to stop.
 */
public interface StopCondition extends kotlin.jvm.functions.Function1<Float, Boolean> {
}
