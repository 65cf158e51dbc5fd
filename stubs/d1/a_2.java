package d1;

// Stand-in for Compose's AccessibilityAction (shrunk name): a label and the action to run.
public class a_2 {
    public final String a;
    public final Object b;

    public a_2(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
