package b9;

// Stand-in for okio.Timeout (shrunk name): no deadline.
public class L_2 extends okio.Timeout {
}
