package V0;

// Stand-in for ComposeUiNode.Constructor (shrunk name): the engine's one node factory class.
public class B_2 extends app.node.NodeConstructor {
}
