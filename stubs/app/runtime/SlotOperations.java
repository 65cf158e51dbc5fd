package app.runtime;

public class SlotOperations {
}
