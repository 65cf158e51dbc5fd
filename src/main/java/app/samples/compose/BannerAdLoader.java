package app.samples.compose;

/**
 * Content of InfoIconLambda's crossfades (kinds 3 and 6): for the crossfade's target state, the
 * info icon of that state (InfoIconLambda id 0) with the text as its description.
 */
public final class BannerAdLoader implements j8.f_2 {
    public final String text;
    public final int kind;

    public BannerAdLoader(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object c(Object state, Object composer, Object flags) {
        return new InfoIconLambda(0, text, (Boolean) state).i(composer, flags);
    }
}
