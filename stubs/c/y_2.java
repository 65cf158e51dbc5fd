// Stands in for androidx.activity.SystemBarStyle (shrunk name): scrim colours and how dark mode is told.
package c;

public final class y_2 {
    public final component.BarStyle style;

    public y_2(int lightScrim, int darkScrim, int nightMode, Object detectDarkMode) {
        style = new component.BarStyle(lightScrim, darkScrim, nightMode, detectDarkMode);
    }
}
