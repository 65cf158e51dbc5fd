// Stands in for a component (singleton service) interface of the app's component holders.
package component;

public interface Component {
}
