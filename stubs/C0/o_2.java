package C0;

// Stand-in for Compose's FocusRequester (shrunk name): nothing takes focus here.
public class o_2 {
    // requestFocus
    public static void b(o_2 requester) {
    }
}
