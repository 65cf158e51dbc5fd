package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class e_2 {
}
