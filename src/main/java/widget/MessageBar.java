package widget;

public class MessageBar {
    public Object show() {
        return null;
    }
}
