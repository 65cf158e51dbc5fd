package l1;

// Stand-in for androidx.compose.ui.text.input.EditCommand (shrunk name).
public interface g_2 {
    // applyTo(buffer): there is no editing buffer here
    default void a(com.google.android.gms.internal.ads.G1_2 buffer) {
    }
}
