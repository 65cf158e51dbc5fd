package measure;

public class LayoutHandle {
}
