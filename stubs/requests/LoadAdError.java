// Stand-in for the Google Mobile Ads LoadAdError under a renamed name (code is its error code).
package requests;

public class LoadAdError extends com.google.android.gms.ads.LoadAdError {
    public final int code;

    public LoadAdError(int code, String message) {
        super(code, message);
        this.code = code;
    }
}
