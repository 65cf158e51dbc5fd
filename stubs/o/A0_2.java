package o;

// Stand-in for a shrunk AppCompat listener: d is told of a view, onMenuItemClick of a popup item.
public interface A0_2 extends android.view.MenuItem.OnMenuItemClickListener {
    default boolean d(android.view.View view) {
        return false;
    }

    @Override
    default boolean onMenuItemClick(android.view.MenuItem item) {
        return false;
    }
}
