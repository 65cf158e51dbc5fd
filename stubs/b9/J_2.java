package b9;

// Stand-in for okio.Source (shrunk name).
public interface J_2 extends okio.Source {
}
