package c;

// Stand-in for a library class (shrunk name) that a Compose effect takes (nothing is read from it).
public class u_2 {
}
