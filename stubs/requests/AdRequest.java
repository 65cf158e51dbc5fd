// Stand-in for the Google Mobile Ads AdRequest under a renamed name (what AdRequest.Builder builds).
package requests;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
}
