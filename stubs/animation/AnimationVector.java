package animation;

public class AnimationVector {
}
