package G;

// Stand-in for androidx.compose.foundation.layout.RowScope (shrunk name); a is the modifier its callers start from.
public interface X_2 {
    static x0.Modifier a() {
        return x0.o_2.b;
    }
}
