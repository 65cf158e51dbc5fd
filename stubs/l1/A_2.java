package l1;

// Stand-in for androidx.compose.ui.text.input.TextInputSession (shrunk name): a is its service.
public class A_2 {
    public Object a;
}
