package app.runtime;

public class SlotWriter {
}
