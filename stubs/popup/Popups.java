// Stand-in (skeleton): popup.Popups
package popup;

public class Popups {
}
