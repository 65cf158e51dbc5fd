// Stand-in for a Firebase component (shrunk name) that keeps a map beside itself.
package Z6;

public class b_2 {
}
