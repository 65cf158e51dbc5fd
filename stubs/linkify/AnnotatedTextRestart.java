// Stand-in (skeleton): linkify.AnnotatedTextRestart
package linkify;

public class AnnotatedTextRestart {
}
