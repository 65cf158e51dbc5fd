// Stand-in for Material's progress-indicator maths.
package app.progress;

public final class ProgressMath {
    private ProgressMath() {
    }

    // how far playtime has gone into the stretch that starts at start and lasts duration
    public static float fractionInRange(int playtime, int start, int duration) {
        return (float) (playtime - start) / duration;
    }
}
