// Stands in for kotlin.Unit under a plain name: INSTANCE is Kotlin's.
package app.types;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
