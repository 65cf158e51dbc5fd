package s2;

// Stand-in (draft) for a library class under its shrunk name.
public class k_2 {
}
