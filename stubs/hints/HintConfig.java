// Stands in for the Crouton library's Configuration under a plain name: how long a hint stays and how it animates.
package hints;

public final class HintConfig {
    public final int duration;
    public final int inAnimation;
    public final int outAnimation;

    public HintConfig(HintConfigBuilder builder) {
        this.duration = builder.duration;
        this.inAnimation = builder.inAnimation;
        this.outAnimation = builder.outAnimation;
    }
}
