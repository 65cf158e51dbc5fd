// Stand-in for a holder of a subscription (a) that a finished job is removed from.
package i7;

public class c_2 {
    public Object a;
}
