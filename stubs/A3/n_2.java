package A3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class n_2 {
    // the ViewPager2 a page action moves
    public Object e;
}
