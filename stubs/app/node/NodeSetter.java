package app.node;

public class NodeSetter {
}
