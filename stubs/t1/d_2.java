package t1;

// Stand-in for androidx.compose.ui.unit.Density (shrunk name): a is the density, X the font scale.
public interface d_2 {
    float a();

    float X();
}
