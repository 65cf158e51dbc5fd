package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class j3_2 {
    public j8.a_2 a;

    public Object j;

    public Object y_3;

    public Object z;
}
