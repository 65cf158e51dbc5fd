package x0;

// Stand-in (draft) for a library class under its shrunk name.
public class c_2 {
    public static x0.h_2 CenterHorizontally;

    public static x0.i_2 CenterVertically;

    public static x0.h_2 End;

    public static Object Start;

    public static Object Top;

    public static Object a;

    public static x0.j e;

    public static Object j;

    public static x0.i_2 k;

    public static x0.h_2 m;

    public static x0.h_2 n;
}
