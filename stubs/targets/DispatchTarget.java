// Stand-in (skeleton): targets.DispatchTarget
package targets;

public class DispatchTarget {
}
