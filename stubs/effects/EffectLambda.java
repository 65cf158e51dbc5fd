package effects;

public class EffectLambda {
}
