package measure;

public class SizedItems {
}
