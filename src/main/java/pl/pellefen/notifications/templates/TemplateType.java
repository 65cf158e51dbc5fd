/*
 * The four template kinds, each with a lowercase label. lookup is a ProviderRegistry created once
 * when the enum class is initialised.
 */
package pl.pellefen.notifications.templates;

import providers.ProviderRegistry;

public enum TemplateType {
    UNKNOWN("unknown"),
    TEXT("text"),
    USER("user"),
    DICT("dict");

    public final String label;

    TemplateType(String s) {
        this.label = s;
    }

    public static final ProviderRegistry lookup;

    static {
        lookup = new ProviderRegistry(18);
    }
}
