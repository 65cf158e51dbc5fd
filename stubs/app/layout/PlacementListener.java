package app.layout;

public interface PlacementListener {
}
