package V0;

// Stand-in for Compose's DelegatingNode (shrunk name): p is its first delegate.
public class l_2 extends x0.q_2 {
    public x0.q_2 p;
}
