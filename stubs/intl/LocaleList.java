// Stands in for Compose's LocaleList: locales from a comma-separated language-tag list.
package intl;

import java.util.ArrayList;
import java.util.List;

public final class LocaleList {
    public static final Object Companion = new Object();
    public final List<Locale> locales = new ArrayList<>();

    public LocaleList(String languageTags) {
        for (String tag : languageTags.split(",")) {
            if (!tag.isEmpty()) {
                locales.add(new Locale(tag.trim()));
            }
        }
    }

    public LocaleList(List<Locale> locales) {
        this.locales.addAll(locales);
    }
}
