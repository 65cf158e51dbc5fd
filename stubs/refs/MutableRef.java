// Stand-in (skeleton): refs.MutableRef
package refs;

public class MutableRef {
}
