package l1;

// Stand-in for androidx.compose.ui.text.input.TransformedText (shrunk name): a is the shown text.
public class A_2 {
    public g1.g_2 a;
}
