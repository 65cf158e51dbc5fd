package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class m1_2 {
    public static T0.o_2 a;
}
