/*
 * Adds clickable spans to a spannable in three passes: web and email links first, then "gg:"
 * identifiers, then phone numbers accepted by PhoneMatchFilter. The pattern and the filter are
 * static and shared by every call.
 */
package app.sync;

import U7.ArrayAsCollection;
import U7.EmptyList;

import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class Linkifier {
    public static final Pattern ggPattern;
    public static final PhoneMatchFilter phoneFilter;
    static {
        Pattern pattern =
            Pattern.compile("\\bgg:[1-9]\\d{0,9}\\b", 2 | 64);
        Intrinsics.checkNotNullExpressionValue(
            pattern,
            "compile(...)");
        ggPattern = pattern;
        phoneFilter = new PhoneMatchFilter();
    }

    public static void linkifyText(SpannableString text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Mask 3 combines Linkify.WEB_URLS and EMAIL_ADDRESSES.
        Linkify.addLinks(text, 3);
        int len = text.length();
        URLSpan[] spans = text.getSpans(0, len, URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(
            spans,
            "getSpans(...)");
        List list;
        if (spans.length == 0) {
            list = EmptyList.INSTANCE;
        } else {
            list = new ArrayList(new ArrayAsCollection(spans, false));
            Collections.reverse(list);
        }
        int index = 0;
        for (int size = list.size(); index < size; size = size) {
            URLSpan span = (URLSpan) list.get(index);
            // A span whose URL is exactly this literal is removed. The spans are read from a
            // copied list, so removing one does not disturb the loop.
            if (Intrinsics.areEqual(span.getURL(), "http://m.in")) {
                text.removeSpan(span);
            }
            index++;
        }
        Linkify.addLinks(text, ggPattern, "gg:");
        // Phone matches go through phoneFilter and are rewritten by Android's standard phone
        // transform filter.
        Linkify.addLinks(text, Patterns.PHONE, "tel:", phoneFilter, Linkify.sPhoneNumberTransformFilter);
    }
}
