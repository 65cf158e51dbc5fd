// Stand-in for a flow collector that takes items one at a time (kotlinx FlowCollector's role).
package app.flow2;

public interface ItemCollector {
    void collect(Object item);
}
