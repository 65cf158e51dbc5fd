// Stand-in for a Compose text layout holder (shrunk name): a the last layout result.
package P;

public class c0 {
    public Object a;
}
