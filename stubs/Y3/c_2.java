package Y3;

// Stand-in for a library class (shrunk name) that the comparators only tell apart by class.
public class c_2 {
}
