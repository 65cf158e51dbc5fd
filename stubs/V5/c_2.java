// Stand-in for Material's progress indicator spec: c is the indicator colors.
package V5;

public class c_2 {
    public int[] c = new int[0];
}
