package app.layout;

public class MeasureResult {
}
