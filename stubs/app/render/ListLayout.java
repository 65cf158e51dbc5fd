// Stand-in for a lazy list's measured layout: the axis it lays out along.
package app.render;

public class ListLayout {
    public app.billing.ui.Orientation orientation = app.billing.ui.Orientation.Vertical;
}
