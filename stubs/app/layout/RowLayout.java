package app.layout;

public class RowLayout {
}
