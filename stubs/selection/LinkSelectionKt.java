package selection;

public class LinkSelectionKt {
}
