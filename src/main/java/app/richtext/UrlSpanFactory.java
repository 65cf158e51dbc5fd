/*
 * Function that turns a string into a new URLSpan for it. A null input fails the parameter check
 * before any span is created.
 */
package app.richtext;

import android.text.style.URLSpan;

import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSpanFactory implements Function {

    @Override
    public final Object apply(Object arg) {
        String str = (String) arg;
        Intrinsics.checkNotNullParameter(str, "str");
        return new URLSpan(str);
    }
}
