// Stand-in for a Material progress-indicator animation target: the fraction an animator drives.
package app.progress;

public class FractionTarget {
    public float fraction;
}
