// Stand-in (skeleton): builders.RequestBuilder
package builders;

public class RequestBuilder {
}
