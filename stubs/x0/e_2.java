package x0;

// Stand-in for a Compose UI class (shrunk name) that the callers only pass along.
public class e_2 {
}
