package x0;

// Stand-in for androidx.compose.ui.Alignment (shrunk name).
public interface j {
}
