package x0;

// Stand-in for Compose UI's Alignment under a shrunk name (the callers only pass it along).
public class e_2 implements androidx.compose.ui.Alignment {
}
