package saveable;

public class SaveableStates {
}
