// Stand-in (skeleton): popup.PopupSettings
package popup;

public class PopupSettings {
}
