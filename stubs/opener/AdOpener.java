// Stand-in for the Mobile Ads SDK's ad click opener: no ads are served here, so there is nothing to open.
package opener;

public class AdOpener {
    public static boolean open(android.content.Context context, responses.AdResponse response, Object clickUrl, String content,
                               com.google.android.gms.internal.ads.Hl loadContext, Object extras) {
        return false;
    }
}
