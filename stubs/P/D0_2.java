package P;

// Stand-in for a shrunk Compose layout node: f is its requested size, packed width (high) and height (low).
public class D0_2 {
    public long f;
}
