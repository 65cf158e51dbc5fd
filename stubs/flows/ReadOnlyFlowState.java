// Stands in for a library class under a renamed name.
package flows;

public class ReadOnlyFlowState {
    public Object flow;
}
