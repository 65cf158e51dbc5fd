/*
 * Click handler for one link in formatted text, wrapping the URLSpan whose URL it reads. URLs
 * starting with "tos:" are app links: three fixed names open a remotely configured URL through
 * LinkHelper, "file:" names open RegistrationTosDetailsActivity with the file name, and any other
 * name throws. All other URLs open with a plain ACTION_VIEW intent.
 */
package app.login3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import pl.pellefen.registration.ui.RegistrationTosDetailsActivity;

public final class ClickableUrlSpan extends ClickableSpan {
    public final Context context;
    public final URLSpan span;

    public ClickableUrlSpan(Context context, URLSpan span) {
        super();
        this.context = context;
        this.span = span;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        String url = span.getURL();
        Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");

        // The prefix test is case-sensitive, so "TOS:" goes to the ACTION_VIEW branch.
        if (StringsKt.startsWith(url, "tos:", false)) {
            url = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(url, "substring(...)");

            if (url.equals("configurator-tos")) {
                LinkHelper.openConfiguredUrl(context, "tosUrl");
            } else if (url.equals("configurator-privacy-policy")) {
                LinkHelper.openConfiguredUrl(context, "privacyPolicyUrl");
            } else if (url.equals("configurator-profiling-partners")) {
                LinkHelper.openConfiguredUrl(context, "profilingPartnersUrl");
            } else if (StringsKt.startsWith(url, "file:", false)) {
                // For example "tos:file:terms.html" becomes "file:terms.html" after the first cut
                // and "terms.html" here.
                String fileName = url.substring(5);
                Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
                Intent intent = new Intent(context, RegistrationTosDetailsActivity.class);
                intent.putExtra("fileName", fileName);
                context.startActivity(intent);
            } else {
                // An unknown "tos:" name fails at click time rather than being ignored.
                throw new IllegalArgumentException(url);
            }
        } else {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
