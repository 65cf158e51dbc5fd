package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public interface r_2 {
    // onReceiveContent: returns what the listener did not consume
    g_2 a(android.view.View view, g_2 payload);
}
