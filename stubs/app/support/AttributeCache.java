// Stand-in (skeleton): app.support.AttributeCache
package app.support;

public class AttributeCache {
}
