package layout;

public class TextStyleProvider {
}
