package app.node;

public class BaseNode {
}
