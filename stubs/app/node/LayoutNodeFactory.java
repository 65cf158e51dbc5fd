package app.node;

public class LayoutNodeFactory {
}
