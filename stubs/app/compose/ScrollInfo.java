package app.compose;

public interface ScrollInfo {
}
