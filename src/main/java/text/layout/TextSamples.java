/*
 * Sample strings: ten "H" characters, and two such runs joined by a newline.
 */
package text.layout;

import kotlin.text.StringsKt;

public abstract class TextSamples {

    public static final String singleLineText = StringsKt.repeat("H", 10);
    public static final String twoLineText = singleLineText + "\n" + singleLineText;
}
