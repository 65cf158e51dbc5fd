package app.compose;

public interface GridLayoutInfo {
}
