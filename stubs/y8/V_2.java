package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class V_2 {
    public static y8.V_2 a;
}
