package l1;

// Stand-in (draft) for a library class under its shrunk name.
public class d_2 {
}
