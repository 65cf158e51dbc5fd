// Stand-in (skeleton): platform.CompositionLocals
package platform;

public class CompositionLocals {
}
