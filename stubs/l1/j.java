package l1;

// Stand-in for androidx.compose.foundation.text.KeyboardOptions (shrunk name): d is the IME action.
public class j {
    public int d;
}
