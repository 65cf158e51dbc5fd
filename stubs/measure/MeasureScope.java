package measure;

public class MeasureScope {
}
