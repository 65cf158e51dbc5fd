// Stands in for Compose's MutableState under another name.
package runtime;

public interface MutableValue extends MutableState<Object> {
}
