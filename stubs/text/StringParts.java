package text;

public class StringParts {
}
