package selection;

public class HandlePositionProvider {
}
