// Stands in for kotlin.jvm.internal.Ref.IntRef (a captured, changeable int).
package runtime;

public final class IntRef {
    public int element;
}
