// Stands in for Compose's LazyLayoutItemProvider.
package app.compose;

public interface LazyItemFactory {
    Object getContent(int index);

    int getItemCount();

    Object getItemType(int index);

    int indexOf(Object key);

    void renderItem(int index, Object key, app.runtime.Composer composer, int flags);
}
