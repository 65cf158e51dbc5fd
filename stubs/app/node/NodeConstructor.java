package app.node;

public class NodeConstructor {
}
