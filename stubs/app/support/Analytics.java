// Stand-in (skeleton): app.support.Analytics
package app.support;

public class Analytics {
}
