// Stand-in (skeleton): app.support.SupportNotice
package app.support;

public class SupportNotice {
}
