// Stands in for a selectable item holder of a library under a plain name: select picks the item at an index.
package app.graphics;

public interface ItemHolder {
    void select(int index);
}
