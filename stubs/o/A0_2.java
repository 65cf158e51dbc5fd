package o;

// Stand-in (draft) for a library class under its shrunk name.
public interface A0_2 {
    boolean d(android.view.View p0);

    boolean onMenuItemClick(android.view.MenuItem p0);
}
