package x0;

// Stand-in for androidx.compose.ui.Modifier under its plain name: the same modifier type as r_2.
public interface Modifier extends r_2 {
}
