/*
 * Mutable holder of span style attributes that SpanStyleConverter fills in place, one Android span
 * at a time. Fields keep Java defaults, zero or null, until some converter case sets them.
 */
package richtext.spans;

import android.text.style.URLSpan;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import intl.LocaleList;

import style.BaselineShift;
import style.TextDecoration;
import style.TextGeometricTransform;

import text.SpanStyle;

public final class SpanStyleBuilder {
    public long linkColor;
    public long color;
    public long fontSize;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontFamily fontFamily;
    public long letterSpacing;
    public BaselineShift baselineShift;
    public long background;
    public TextDecoration textDecoration;
    public TextGeometricTransform textGeometricTransform;
    public LocaleList localeList;
    public SpanStyle spanStyle;
    public URLSpan urlSpan;
}
