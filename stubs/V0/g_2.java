package V0;

// Stand-in for a ComposeUiNode property setter (shrunk name): the engine's one setter class (app.node.ComposeBlock).
public class g_2 extends app.node.ComposeBlock {
    public g_2(int property) {
        super(property);
    }
}
