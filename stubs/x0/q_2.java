package x0;

// Stand-in for androidx.compose.ui.Modifier.Node (shrunk name): c is the kind set, d the children's, f the child.
public abstract class q_2 {
    public int c;
    public int d;
    public q_2 f;

    public void o0(Object coordinator) {
    }
}
