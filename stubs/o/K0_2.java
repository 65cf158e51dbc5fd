package o;

// Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener (shrunk name): j is onQueryTextChange,
// p onQueryTextSubmit.
public interface K0_2 {
    boolean j(String newText);

    boolean p(String query);
}
