// Stands in for a library class under a renamed name.
package fr.castorflex.android.smoothprogressbar;

public class SmoothProgressBar {
    public Object setVisibility(Object p0) {
        return null;
    }
}
