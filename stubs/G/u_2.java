package G;

// Stand-in for androidx.compose.foundation.layout.ColumnScope (shrunk name).
public interface u_2 {
}
