package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class H_2 {
    public static F8.e_2 a;
}
