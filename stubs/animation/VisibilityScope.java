package animation;

public class VisibilityScope {
}
