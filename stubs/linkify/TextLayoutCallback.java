// Stand-in (skeleton): linkify.TextLayoutCallback
package linkify;

public class TextLayoutCallback {
}
