// Stands in for a settings screen's callback under a plain name: the screen's option holder that is also its action.
package options;

public abstract class OptionHandler extends holders.ThemeOptionHolder implements kotlin.jvm.functions.Function0<kotlin.Unit> {
}
