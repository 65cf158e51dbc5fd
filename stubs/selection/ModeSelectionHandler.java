package selection;

public class ModeSelectionHandler {
}
