package measure;

public class TextUnits {
}
