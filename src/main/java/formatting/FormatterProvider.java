package formatting;

import android.content.Context;

import java.text.DateFormat;

import registry.ContextSingleton;

/**
 * The date and time format of the device's locale, for purchase dates and the like.
 */
public final class FormatterProvider {
    public static final ContextSingleton<FormatterProvider> instances = new ContextSingleton<>(FormatterProvider::new);

    public final DateFormat formatter;

    private FormatterProvider(Context context) {
        this.formatter = android.text.format.DateFormat.getMediumDateFormat(context);
    }
}
