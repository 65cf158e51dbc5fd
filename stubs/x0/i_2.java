package x0;

// Stand-in for androidx.compose.ui.Alignment.Vertical (shrunk name).
public interface i_2 {
}
