// Stand-in (skeleton): analytics.TokenRequestCompletable
package analytics;

public class TokenRequestCompletable {
}
