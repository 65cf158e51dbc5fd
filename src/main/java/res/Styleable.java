package res;

/**
 * The attributes a file upload row reads: 0 its background colour, 1 its fill colour.
 */
public final class Styleable {
    public static final int[] UploadingFileView = pl.pellefen.R.styleable.UploadingFileView;

    private Styleable() {
    }
}
