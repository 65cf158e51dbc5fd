// Stand-in for Crouton's Style.Builder: b background color, e text color.
package Q7;

public class f_2 {
    public int b;
    public int e;
}
