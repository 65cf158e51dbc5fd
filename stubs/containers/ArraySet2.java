// Stand-in (skeleton): containers.ArraySet2
package containers;

public class ArraySet2 {
}
