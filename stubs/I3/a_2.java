package I3;

// Stand-in for a library's text helper (shrunk name): a is TextUtils.equals.
public class a_2 {
    public static boolean a(CharSequence first, CharSequence second) {
        return android.text.TextUtils.equals(first, second);
    }
}
