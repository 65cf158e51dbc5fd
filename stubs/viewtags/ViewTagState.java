// Stand-in (skeleton): viewtags.ViewTagState
package viewtags;

public class ViewTagState {
}
