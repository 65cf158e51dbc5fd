// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a captured, changeable reference).
package runtime;

public final class ObjectRef {
    public Object element;
}
