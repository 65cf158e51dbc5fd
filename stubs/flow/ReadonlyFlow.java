// Stand-in (skeleton): flow.ReadonlyFlow
package flow;

public class ReadonlyFlow {
}
