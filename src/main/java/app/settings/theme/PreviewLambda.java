package app.settings.theme;

/** The photo request's preview-mode image: a preview shows no image. */
public final class PreviewLambda implements j8.c_2 {
    public final int kind;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object request) {
        return null;
    }
}
