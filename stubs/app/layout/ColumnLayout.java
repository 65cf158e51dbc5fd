package app.layout;

public class ColumnLayout {
}
