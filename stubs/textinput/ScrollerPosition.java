// Stands in for Compose's TextFieldScrollerPosition: the axis it scrolls and its offset.
package textinput;

public class ScrollerPosition {
    public final app.billing.ui.Orientation orientation;
    public float offset;

    public ScrollerPosition(app.billing.ui.Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
