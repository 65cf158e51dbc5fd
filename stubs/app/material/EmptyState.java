package app.material;

public class EmptyState {
}
