package k8;

// Stand-in for the text input service adapter's file class (shrunk name): only its class object is used.
public final class i_2 {
    private i_2() {
    }
}
