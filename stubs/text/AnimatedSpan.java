package text;

public class AnimatedSpan {
}
