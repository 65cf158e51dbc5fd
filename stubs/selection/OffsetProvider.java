package selection;

public class OffsetProvider {
}
