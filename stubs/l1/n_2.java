package l1;

// Stand-in for androidx.compose.ui.text.input's ImeOptions / OffsetMapping holder (shrunk name).
public class n_2 {
}
