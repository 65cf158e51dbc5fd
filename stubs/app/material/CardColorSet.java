package app.material;

public class CardColorSet {
}
