package app.layout;

public class LayoutScope {
}
