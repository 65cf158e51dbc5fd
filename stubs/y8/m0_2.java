package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class m0_2 {
    public static y8.m0_2 b;
}
