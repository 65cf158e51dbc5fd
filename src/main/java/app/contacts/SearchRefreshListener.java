/*
 * Hooks a list uses to reset its search or to load more.
 */
package app.contacts;

public interface SearchRefreshListener {
    void reload();

    void loadMore();
}
