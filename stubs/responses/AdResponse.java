// Stands in for the Mobile Ads SDK's ad response (its content and whether it may use the activity context).
package responses;

public class AdResponse {
    public boolean allowActivityContext;
    public String responseContent;
}
