// Stand-in for the list a slice reads from (kotlin.collections.AbstractList's size and get).
package sourcelists;

public interface EditorListener {
    int getSize();

    Object get(int index);
}
