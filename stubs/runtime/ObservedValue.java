// Stands in for Compose's MutableState under another name.
package runtime;

public interface ObservedValue extends MutableState<Object> {
}
