package text;

public class Placeholder {
}
