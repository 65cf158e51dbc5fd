// Stand-in for kotlin.Unit under a renamed name: its one value.
package types;

public interface Unit {
    kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
