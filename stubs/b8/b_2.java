package b8;

// Stands in for kotlin.enums.EnumEntries (shrunk name): an enum's constants in order.
public interface b_2 extends a_2 {
}
