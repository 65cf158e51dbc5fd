// Stand-in (skeleton): fieldstate.ChangeListener
package fieldstate;

public class ChangeListener {
}
