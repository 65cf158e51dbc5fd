// Stand-in for a library value type (shrunk name) that a converter accepts and converts.
package U0;

public class g_2 {
}
