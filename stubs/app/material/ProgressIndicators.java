package app.material;

public class ProgressIndicators {
}
