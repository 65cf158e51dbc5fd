package node;

public class ComposeUiNode {
}
