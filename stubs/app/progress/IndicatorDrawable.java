// Stand-in for Material's progress-indicator drawable.
package app.progress;

public abstract class IndicatorDrawable extends android.graphics.drawable.Drawable {
}
