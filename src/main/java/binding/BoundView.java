package binding;

/**
 * A list row bound to one object, under the name the directory rows use.
 */
public interface BoundView extends Bindable {
}
