package app.layout;

public class ColumnPolicy {
}
