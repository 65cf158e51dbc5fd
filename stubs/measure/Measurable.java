package measure;

public class Measurable {
}
