// Stand-in for a transition (shrunk name).
package a3;

public class l_2 {
}
