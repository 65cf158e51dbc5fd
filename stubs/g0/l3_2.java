package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class l3_2 {
    public Object b;

    public Object c;
}
