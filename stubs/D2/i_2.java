// Stand-in for Material's TabLayoutMediator base (shrunk name): q rebuilds the tabs from the pager's adapter.
package D2;

public abstract class i_2 {
    public abstract void q();
}
