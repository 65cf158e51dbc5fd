package L;

// Stand-in for Compose's lazy staggered grid item provider (shrunk name): the state, its content and the key index map.
public class e_2 {
    public final u_2 a;
    public final d_2 b;
    public final p9.h_2 c;

    public e_2(u_2 state, d_2 content, p9.h_2 keyIndexMap) {
        this.a = state;
        this.b = content;
        this.c = keyIndexMap;
    }
}
