package selection;

public class HandleSemantics {
}
