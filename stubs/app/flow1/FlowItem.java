// Stands in for one emitted item of a Compose flow collector.
package app.flow1;

public interface FlowItem {
}
