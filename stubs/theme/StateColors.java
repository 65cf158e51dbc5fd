package theme;

public class StateColors {
}
