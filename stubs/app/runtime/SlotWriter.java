// Stands in for Compose's SlotWriter (the slot table is the composer's own here).
package app.runtime;

public class SlotWriter {
}
