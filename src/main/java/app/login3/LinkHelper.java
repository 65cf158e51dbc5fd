/*
 * Shows HTML with links in a TextView and opens URLs stored in remote configuration. setLinkedHtml
 * swaps each URLSpan for a ClickableUrlSpan, and that span calls openConfiguredUrl for its
 * configurator links.
 */
package app.login3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import app.configurator.RemoteConfigurator;
import J8.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class LinkHelper {
    public static final LinkHelper instance = new LinkHelper();

    public LinkHelper() {
    }

    public static void openConfiguredUrl(Context context, String configKey) {
        // Reads the URL for the given key from the configurator and opens it with an ACTION_VIEW
        // intent.
        String url = ((RemoteConfigurator) RemoteConfigurator.holder.getOrCreate(context)).getString(configKey);
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static void setLinkedHtml(Context context, TextView textView, String htmlText) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(htmlText, "htmlText");

        // Flag 0 selects the legacy HTML mode, with no image getter and no tag handler.
        Spanned spanned = Html.fromHtml(htmlText, 0, null, null);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(spanned);
        // getSpans returns an array, so spans can be added and removed while iterating over it.
        java.util.Iterator spans = kotlin.jvm.internal.ArrayIteratorKt.iterator((URLSpan[]) spannableBuilder.getSpans(0, spanned.length(), URLSpan.class));

        // Replaces each URL span with one that handles the app's own link schemes
        while (spans.hasNext()) {
            URLSpan urlSpan = (URLSpan) spans.next();
            Intrinsics.checkNotNull(urlSpan);
            int start = spannableBuilder.getSpanStart(urlSpan);
            int end = spannableBuilder.getSpanEnd(urlSpan);
            int flags = spannableBuilder.getSpanFlags(urlSpan);
            // The new span takes the same range and flags, and the old one is removed so that only
            // the wrapper handles a click.
            spannableBuilder.setSpan(new ClickableUrlSpan(context, urlSpan), start, end, flags);
            spannableBuilder.removeSpan(urlSpan);
        }

        textView.setText(spannableBuilder);
        // Without LinkMovementMethod the TextView would not pass taps on to the spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
