// Stands in for Jetpack WindowManager's FoldingFeature (its bounds, state and type).
package app.windowlayout;

import app.extension.Bounds;

public final class FoldFeature {
    public final Bounds bounds;
    public final WindowFeatureTypes state;
    public final WindowFeatureTypes type;

    public FoldFeature(Bounds bounds, WindowFeatureTypes type, WindowFeatureTypes state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
    }
}
