// Stands in for the Crouton library's Style under a plain name.
package hints;

public enum HintStyle {
    DEFAULT
}
