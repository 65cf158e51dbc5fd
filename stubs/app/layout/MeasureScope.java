package app.layout;

public class MeasureScope {
}
