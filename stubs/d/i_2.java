package d;

// Stand-in (draft) for a library class under its shrunk name.
public class i_2 {
}
