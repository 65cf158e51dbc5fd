// Stand-in (skeleton): popup.PopupMenuContent
package popup;

public class PopupMenuContent {
}
