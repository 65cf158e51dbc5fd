package app.compose;

public interface KeyedEntry {
}
