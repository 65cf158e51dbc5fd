// Stands in for Compose's slot removal while a group is forgotten (the composer forgets by itself here).
package app.runtime;

public final class SlotOperations {
    private SlotOperations() {
    }

    public static void removeSlot(SlotWriter writer, int index, Object value) {
    }
}
