// Stands in for Compose's Locale: the platform locale it wraps.
package intl;

public final class Locale {
    public final java.util.Locale platformLocale;

    public Locale(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    public Locale(String languageTag) {
        this(java.util.Locale.forLanguageTag(languageTag));
    }
}
