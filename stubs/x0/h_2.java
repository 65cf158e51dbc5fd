package x0;

// Stand-in for androidx.compose.ui.Alignment.Horizontal (shrunk name).
public interface h_2 {
}
