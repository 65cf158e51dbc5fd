package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class m1_2 {
    public static T0.o_2 a;
}
