package G;

// Stand-in for androidx.compose.foundation.layout.PaddingValues under its plain name: the same type as O_2.
public interface PaddingValues extends O_2 {
}
