package x0;

// Stand-in for androidx.compose.ui.Modifier (shrunk name): e is then; nothing is drawn, so a chain keeps
// only what it was built from.
public interface r_2 {
    default r_2 e(r_2 other) {
        return this == o_2.b ? other : this;
    }
}
