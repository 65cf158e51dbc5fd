// Stands in for Jetpack WindowManager's WindowMetricsCalculator (nothing is measured here).
package app.windowlayout;

public final class MetricsCalculator {
}
