// Stands in for Compose's TextUnit packing (a float value with its unit type).
package units;

public final class UnitPacking {
    private UnitPacking() {
    }

    public static long pack(float value, long type) {
        return unit.TextUnit.pack(type, value);
    }
}
