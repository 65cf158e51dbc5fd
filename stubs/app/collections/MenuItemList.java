// Stand-in for the mutable list a context-menu scope fills.
package app.collections;

import java.util.ArrayList;

public class MenuItemList<E> extends ArrayList<E> {
}
