// Stand-in (skeleton): app.support.CompletionListener
package app.support;

public class CompletionListener {
}
