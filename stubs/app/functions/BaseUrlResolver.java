// Stand-in (skeleton): app.functions.BaseUrlResolver
package app.functions;

public class BaseUrlResolver {
}
