/*
 * Marker interface that joins List with EditorListener and adds no members.
 */
package app.collections2;

import java.util.Collection;
import java.util.List;

import markers.EditorListener;

public interface ReadOnlyList extends List, Collection, EditorListener {
}
