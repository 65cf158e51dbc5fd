// Stands in for Jetpack WindowManager's folding-feature constants (orientation, occlusion, state, type) and its
// window info tracker, under one shrunk name.
package app.windowlayout;

import app.backend.WindowBackend;
import app.decorator.TrackerDecorator;

/**
 * Unlike Jetpack, where orientation, occlusion, state and type are separate classes, all these
 * constants share one type, so any two can be compared.
 */
public final class WindowFeatureTypes {
    public static final WindowFeatureTypes vertical = new WindowFeatureTypes("VERTICAL");
    public static final WindowFeatureTypes horizontal = new WindowFeatureTypes("HORIZONTAL");
    public static final WindowFeatureTypes occlusionNone = new WindowFeatureTypes("NONE");
    public static final WindowFeatureTypes occlusionFull = new WindowFeatureTypes("FULL");
    public static final WindowFeatureTypes stateFlat = new WindowFeatureTypes("FLAT");
    public static final WindowFeatureTypes stateHalfOpened = new WindowFeatureTypes("HALF_OPENED");
    public static final WindowFeatureTypes typeFold = new WindowFeatureTypes("FOLD");
    public static final WindowFeatureTypes typeHinge = new WindowFeatureTypes("HINGE");

    public final String name;
    public final MetricsCalculator calculator;
    public final WindowBackend backend;

    private WindowFeatureTypes(String name) {
        this.name = name;
        this.calculator = null;
        this.backend = null;
    }

    public WindowFeatureTypes(MetricsCalculator calculator, WindowBackend backend, TrackerDecorator decorator) {
        this.name = "tracker";
        this.calculator = calculator;
        this.backend = backend;
    }

    @Override
    public String toString() {
        return name;
    }
}
