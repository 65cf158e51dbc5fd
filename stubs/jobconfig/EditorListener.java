// Stand-in (skeleton): jobconfig.EditorListener
package jobconfig;

public interface EditorListener {
}
