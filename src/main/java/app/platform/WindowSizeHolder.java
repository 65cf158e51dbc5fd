package app.platform;

public class WindowSizeHolder {
    public Object initialSize;

    public Object sizeState;
}
