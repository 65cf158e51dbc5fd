package W0;

// Stand-in for Compose's SoftwareKeyboardController (shrunk name): a shows, b hides the keyboard (none here).
public class l0_2 {

    public void a() {
    }

    public Object b() {
        return null;
    }
}
