// Stands in for the Mobile Ads SDK's ad request (its parcelled payload).
package adrequest;

public class AdLoadRequest {
    public Object payload;
}
