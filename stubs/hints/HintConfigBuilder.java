// Stands in for the Crouton library's Configuration.Builder under a plain name.
package hints;

public final class HintConfigBuilder {
    public int duration;
    public int inAnimation;
    public int outAnimation;

    public HintConfigBuilder(int flags) {
    }
}
