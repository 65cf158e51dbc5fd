package app.node;

public class ComposeUiNode {
}
