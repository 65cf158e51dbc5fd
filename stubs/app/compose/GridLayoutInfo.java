// Stands in for Compose's lazy grid layout info as its scroll indicators read it.
package app.compose;

public interface GridLayoutInfo {
    int getColumnCount();

    boolean hasItems();

    int getFirstIndex();

    int getVisibleCount();

    int getItemCount();
}
