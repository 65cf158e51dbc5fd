// Stand-in for a library callback object (shrunk name) that a Compose lambda hands to its argument.
package R;

public class a_2 {
}
