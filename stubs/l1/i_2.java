package l1;

// Stand-in for androidx.compose.ui.text.input.ImeAction boxed (shrunk name): a is the action.
public final class i_2 {
    public final int a;

    public i_2(int action) {
        this.a = action;
    }
}
