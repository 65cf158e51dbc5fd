package pl.pellefen.games.ships;

/** A marker on the map: 1 a ship's segment, 0 a hit, 2 a miss, 3 the last shot. */
public class ShipSprite {
    private final ShipsMapView view;
    private final int type;
    private final int left;
    private final int top;
    private boolean visible = true;

    public ShipSprite(ShipsMapView view, int type, int left, int top) {
        this.view = view;
        this.type = type;
        this.left = left;
        this.top = top;
    }

    public int getType() {
        return type;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        view.postInvalidate();
    }
}
