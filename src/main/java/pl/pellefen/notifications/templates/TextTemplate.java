/*
 * Text template that pulls one string from JSON, optionally from a nested object. It then shortens
 * that string to at most maxWords whitespace-separated words.
 */
package pl.pellefen.notifications.templates;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextTemplate extends Template {
    public final String objectField;
    public final String textField;
    public final int maxWords;

    public TextTemplate(String templateName, String objectName, String textName, int count) {
        super(templateName, TemplateType.TEXT);

        Intrinsics.checkNotNullParameter(textName, "textField");
        this.objectField = objectName;
        this.textField = textName;
        this.maxWords = count;
    }

    public String extractText(final JSONObject json) throws JSONException {
        var field = textField;

        String obj = null;

        // A null or empty objectField reads the field from the top level; otherwise it is read
        // from the named child object. A missing key throws JSONException from getString or
        // getJSONObject.
        if (objectField == null || objectField.length() == 0) {
            obj = json.getString(field);
            Intrinsics.checkNotNull(obj);
        } else {
            obj = json.getJSONObject(this.objectField).getString(field);
            Intrinsics.checkNotNull(obj);
        }

        var max = maxWords;
        // A zero or negative maxWords means no limit.
        if (max <= 0) {
            return obj;
        }

        final var regex = "\\s+";
        var pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

        // split the text into words
        var matcher = pattern.matcher(obj);
        List tokens;
        // With no whitespace there is a single token. Otherwise a leading space keeps an empty
        // first token, so " a b" gives "", "a" and "b".
        if (!matcher.find()) {
            tokens = CollectionsKt.listOf(obj.toString());
        } else {
            ArrayList temp2 = new ArrayList(10);
            int start = 0;
            do {
                temp2.add(obj.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            temp2.add(obj.subSequence(start, obj.length()).toString());
            tokens = temp2;
        }

        // keep only the first maxWords words
        if (tokens.size() > max) {
            var sb = new StringBuilder();
            sb.append((String) tokens.get(0));
            for (int x = 1; x < max; x++) {
                sb.append(' ');
                sb.append((String) tokens.get(x));
            }
            var joined = sb.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
            return joined;
        }
        return obj;
    }
}
