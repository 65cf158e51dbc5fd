package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class r3_2 {
}
