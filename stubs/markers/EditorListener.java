// Stand-in (skeleton): markers.EditorListener
package markers;

public interface EditorListener {
}
