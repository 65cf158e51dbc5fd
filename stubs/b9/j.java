package b9;

// Stand-in for okio.Source (shrunk name, second copy).
public interface j extends J_2 {
}
