package material;

public class CardComponents {
}
