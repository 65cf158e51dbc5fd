package effects;

public class DisposeAction {
}
