// Stand-in (skeleton): app.support.PagerHolder
package app.support;

public class PagerHolder {
}
