package app.compose;

public interface LazyItemFactory {
}
