package app.node;

public class LayoutNodes {
}
