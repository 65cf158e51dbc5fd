// Stands in for androidx.activity.SystemBarStyle (scrim colours and how dark mode is told).
package component;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Object detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
