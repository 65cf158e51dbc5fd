package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class A0_2 {
    public A0_2(Object p0, int p1) {
    }
}
