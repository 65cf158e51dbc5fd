package v;

// Stand-in (draft) for a library class under its shrunk name.
public class T_2 {
}
