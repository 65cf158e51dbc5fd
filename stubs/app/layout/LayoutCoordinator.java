package app.layout;

public class LayoutCoordinator {
}
