package V0;

// Stand-in for Compose's GlobalPositionAwareModifierNode (shrunk name): o0 is told the node's coordinates.
public class o_2 extends x0.q_2 {
}
