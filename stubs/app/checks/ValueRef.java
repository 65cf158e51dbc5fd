// Stands in for kotlin.jvm.internal.Ref.ObjectRef under another name (a captured, changeable reference).
package app.checks;

public final class ValueRef {
    public Object value;
}
