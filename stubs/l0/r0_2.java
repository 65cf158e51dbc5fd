package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class r0_2 {
    public Object d;
}
