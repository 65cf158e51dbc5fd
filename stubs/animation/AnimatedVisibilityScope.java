package animation;

public class AnimatedVisibilityScope {
}
