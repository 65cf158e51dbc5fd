package d4;

// Stand-in for Coil's NoneTransition.Factory (shrunk name): a is the factory of no transition.
public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
