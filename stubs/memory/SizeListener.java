// Stand-in (skeleton): memory.SizeListener
package memory;

public class SizeListener {
}
