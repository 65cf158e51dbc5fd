package V0;

// Stand-in for Compose's LayoutNode.LayoutState (shrunk name).
public enum E_2 {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
