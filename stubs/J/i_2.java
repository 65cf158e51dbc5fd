package J;

// Stand-in for Compose's lazy grid item provider (shrunk name): the state, its content and the grid's key index map.
public class i_2 {
    public final y_2 a;
    public final h_2 b;
    public final p9.h_2 c;

    public i_2(y_2 state, h_2 content, p9.h_2 keyIndexMap) {
        this.a = state;
        this.b = content;
        this.c = keyIndexMap;
    }
}
