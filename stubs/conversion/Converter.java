// Stands in for a retrofit converter factory (the hub's plain-text answers are read as the raw body).
package conversion;

public final class Converter {
    public static final Converter INSTANCE = new Converter();

    private Converter() {
    }
}
