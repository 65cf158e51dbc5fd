package app.layout;

public class RowPolicy {
}
