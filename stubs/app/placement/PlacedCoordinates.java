// Stands in for Compose's LayoutCoordinates as a placed node reports them.
package app.placement;

public interface PlacedCoordinates {
}
