// Stand-in (skeleton): linkify.LinkTextRestart
package linkify;

public class LinkTextRestart {
}
