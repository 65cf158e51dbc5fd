package a4;

// Stand-in (draft) for a library class under its shrunk name.
public class i_2 {
    public static a4.i_2 c;
}
