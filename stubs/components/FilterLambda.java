// Stands in for okio's resource file system path filter: kind 2 keeps every path but class files.
package components;

public final class FilterLambda implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final int kind;

    public FilterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object path) {
        return !String.valueOf(path).toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
