package measure;

public class Constraints {
}
