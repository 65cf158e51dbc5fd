/*
 * Single-method contract for adapters that re-sort their items and then redraw the list.
 */
package app.chatlist;

public interface Refreshable {
    void refresh();
}
