package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class H1_2 extends app.material.ScaffoldState implements q3 {
    public H1_2(Object p0, Object p1) {
    }
}
