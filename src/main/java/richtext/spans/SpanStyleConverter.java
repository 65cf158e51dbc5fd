/*
 * Implements many unrelated two-argument functions in one class, picking the behaviour from the
 * kind given at construction. Kinds 0 to 4 copy one Android span's setting into a SpanStyleBuilder
 * and return Unit. Kind 5 orders two IntRanges, and kinds 6 to 13 forward to an
 * IntrinsicMeasurable's min or max intrinsic width or height. Kinds 14 to 28 and the default turn
 * a value into a saveable form, mostly lists whose element order a matching restorer must follow,
 * with nested values passed through Savers.save and the given SaverScope.
 */
package richtext.spans;

import android.content.res.Resources;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;

import base.Unit;

import com.google.android.gms.internal.measurement.v1_2;

import font.FontWeight;

import app.functions.Function2;

import geometry.Offset;

import graphics.Color;
import graphics.ColorUtils;
import graphics.Shadow;

import app.util4.AppHelpers;

import intl.Locale;
import intl.LocaleList;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import layout.IntrinsicMeasurable;

import material.AppBarState;

import app.range.IntProgression;
import app.range.IntRange;

import saveable.SaverScope;

import style.BaselineShift;
import style.LineAlignment;
import style.LineHeightStyle;
import style.LineMode;
import style.LineTrim;
import style.TextDecoration;
import style.TextGeometricTransform;
import style.TextIndent;

import text.AnnotatedString;
import text.AnnotationRange;
import text.LinkItem;
import text.Saver;
import text.Savers;
import text.SpanStyle;
import text.TextRange;

import unit.TextUnit;
import unit.TextUnitType;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpanStyleConverter implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the LineHeightStyle default.
     */
    public final int kind;

    public SpanStyleConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SpanStyleBuilder spanStyleBuilder = (SpanStyleBuilder) obj;
                LocaleSpan localeSpan = (LocaleSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder, "$this$to");
                Intrinsics.checkNotNullParameter(localeSpan, "it");
                Object companion = LocaleList.Companion;
                // getLocales yields the platform LocaleList, whose toLanguageTags joins every
                // locale's tag with commas, so a span with several locales keeps all of them.
                String languageTags = localeSpan.getLocales().toLanguageTags();
                Intrinsics.checkNotNullExpressionValue(languageTags, "toLanguageTags(...)");
                spanStyleBuilder.localeList = new LocaleList(languageTags);
                return Unit.INSTANCE;
            }
            case 1: {
                SpanStyleBuilder spanStyleBuilder2 = (SpanStyleBuilder) obj;
                URLSpan uRLSpan = (URLSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder2, "$this$to");
                Intrinsics.checkNotNullParameter(uRLSpan, "it");
                TextDecoration decoration = spanStyleBuilder2.textDecoration;
                // A null decoration counts as NONE; ORing in bit 1 adds that decoration while
                // keeping bits already set, so an existing mask of 2 becomes 3.
                int mask = (decoration == null ? TextDecoration.NONE : decoration).mask | 1;
                spanStyleBuilder2.textDecoration = new TextDecoration(mask);
                return Unit.INSTANCE;
            }
            case 2: {
                SpanStyleBuilder spanStyleBuilder3 = (SpanStyleBuilder) obj;
                AbsoluteSizeSpan absoluteSizeSpan = (AbsoluteSizeSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder3, "$this$to");
                Intrinsics.checkNotNullParameter(absoluteSizeSpan, "it");
                // Pixel size converted to scaled units
                spanStyleBuilder3.fontSize = AppHelpers.packTextUnit((absoluteSizeSpan.getDip() ? absoluteSizeSpan.getSize() * Resources.getSystem().getDisplayMetrics().density
                        : absoluteSizeSpan.getSize()) / Resources.getSystem().getDisplayMetrics().scaledDensity, 4294967296L);
                return Unit.INSTANCE;
            }
            case 3: {
                SpanStyleBuilder spanStyleBuilder4 = (SpanStyleBuilder) obj;
                TextAppearanceSpan textAppearanceSpan = (TextAppearanceSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder4, "$this$to");
                Intrinsics.checkNotNullParameter(textAppearanceSpan, "it");
                SpanStyle spanStyle = spanStyleBuilder4.spanStyle;
                // Styles accumulate: the value v1_2.A returns for this span is merged into any
                // SpanStyle already stored, so several appearance spans combine instead of the
                // last one replacing the rest.
                spanStyleBuilder4.spanStyle = spanStyle != null ? spanStyle.merge(v1_2.A(textAppearanceSpan)) : v1_2.A(textAppearanceSpan);
                // linkColor changes only when the span sets a link color, and it then takes that
                // ColorStateList's default color.
                if (textAppearanceSpan.getLinkTextColor() != null) {
                    spanStyleBuilder4.linkColor = ColorUtils.toColor(textAppearanceSpan.getLinkTextColor().getDefaultColor());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SpanStyleBuilder spanStyleBuilder5 = (SpanStyleBuilder) obj;
                BackgroundColorSpan backgroundColorSpan = (BackgroundColorSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder5, "$this$to");
                Intrinsics.checkNotNullParameter(backgroundColorSpan, "it");
                // Each background span overwrites the previous one, so the last one applied wins.
                spanStyleBuilder5.background = ColorUtils.toColor(backgroundColorSpan.getBackgroundColor());
                return Unit.INSTANCE;
            }
            case 5: {
                IntProgression intProgression = (IntRange) obj;
                IntProgression intProgression2 = (IntRange) obj2;
                int first = intProgression.first;
                int first2 = intProgression2.first;
                // Orders ranges by first, then by last, returning -1, 0 or 1: 1..5 against 1..3
                // gives 1, and 0..9 against 2..3 gives -1.
                return first == first2 ? Intrinsics.compare(intProgression.last, intProgression2.last) : Intrinsics.compare(first, first2);
            }
            case 6: {
                // Kinds 6 to 13 each forward to one intrinsic measurement and come in pairs: 6 and
                // 12 give max height, 7 and 11 min height, 8 and 13 max width, 9 and 10 min width.
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.maxIntrinsicHeight(size);
            }
            case 7: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.minIntrinsicHeight(size);
            }
            case 8: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.maxIntrinsicWidth(size);
            }
            case 9: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.minIntrinsicWidth(size);
            }
            case 10: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.minIntrinsicWidth(size);
            }
            case 11: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.minIntrinsicHeight(size);
            }
            case 12: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.maxIntrinsicHeight(size);
            }
            case 13: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                return measurable.maxIntrinsicWidth(size);
            }
            case 14: {
                AppBarState state = (AppBarState) obj2;
                // The first argument is ignored; the state is saved as three floats in the order
                // limit, height offset, content offset, and a restorer must read them back in that
                // order.
                return AppUtils.listOf(new Float[]{Float.valueOf(state.heightOffsetLimit), Float.valueOf(state.heightOffset.getFloatValue()), Float.valueOf(state.contentOffset.getFloatValue())});
            }
            case 15: {
                SaverScope scope = (SaverScope) obj;
                AnnotatedString annotatedString = (AnnotatedString) obj2;
                // Saves a two-element list: the plain text, then the annotations passed through
                // annotationsSaver with the same scope.
                return AppUtils.newArrayList(new Object[]{annotatedString.text, Savers.save(annotatedString.annotations, Savers.annotationsSaver, scope)});
            }
            case 16:
                // Decorations are saved as their bare int mask.
                return ((TextDecoration) obj2).mask;
            case 17: {
                TextGeometricTransform transform = (TextGeometricTransform) obj2;
                // Saved as scaleX, then skewX.
                return AppUtils.newArrayList(new Float[]{transform.scaleX, transform.skewX});
            }
            case 18: {
                SaverScope scope = (SaverScope) obj;
                TextIndent textIndent = (TextIndent) obj2;
                Saver textUnitSaver = Savers.textUnitSaver;
                // firstLine and restLine are each wrapped in a TextUnit and saved with
                // textUnitSaver, first line first.
                return AppUtils.newArrayList(new Object[]{Savers.save(new TextUnit(textIndent.firstLine), textUnitSaver, scope), Savers.save(new TextUnit(textIndent.restLine), textUnitSaver, scope)});
            }
            case 19:
                // Saved as the bare weight value.
                return ((FontWeight) obj2).weight;
            case 20: {
                SaverScope scope = (SaverScope) obj;
                LinkItem linkItem = (LinkItem) obj2;
                // Saves the url, then the styles passed through linkStylesSaver.
                return AppUtils.newArrayList(new Object[]{linkItem.url, Savers.save(linkItem.styles, Savers.linkStylesSaver, scope)});
            }
            case 21:
                // Saved as the bare multiplier.
                return ((BaselineShift) obj2).multiplier;
            case 22: {
                SaverScope scope = (SaverScope) obj;
                List list = (List) obj2;
                int size = list.size();
                // Saves each AnnotationRange with rangeSaver in index order; an empty list yields
                // an empty ArrayList.
                ArrayList arrayList = new ArrayList(size);
                int size2 = ((Collection) list).size();
                for (int index = 0; index < size2; index++) {
                    arrayList.add(Savers.save((AnnotationRange) list.get(index), Savers.rangeSaver, scope));
                }
                return arrayList;
            }
            case 23: {
                TextRange textRange = (TextRange) obj2;
                // The range packs start into the high and end into the low 32 bits
                return AppUtils.newArrayList(new Integer[]{Integer.valueOf((int) (textRange.packedValue >> 32)), Integer.valueOf((int) (textRange.packedValue & 4294967295L))});
            }
            case 24: {
                SaverScope scope = (SaverScope) obj;
                Shadow shadow = (Shadow) obj2;
                // The order is color, offset, blur radius; color and offset are wrapped and saved
                // through their own savers, and the radius is kept as it is.
                return AppUtils.newArrayList(new Object[]{Savers.save(new Color(shadow.color), Savers.colorSaver, scope), Savers.save(new Offset(shadow.offset), Savers.offsetSaver, scope), shadow.blurRadius});
            }
            case 25: {
                TextUnit textUnit = (TextUnit) obj2;
                long unspecified = TextUnit.UNSPECIFIED;
                // An unspecified TextUnit is saved as Boolean.FALSE; any other is saved as a list
                // of its value and a TextUnitType holding its raw type.
                return (textUnit == null ? false : TextUnit.isEqual(textUnit.packedValue, unspecified)) ? Boolean.FALSE
                        : AppUtils.newArrayList(new Object[]{TextUnit.getValue(textUnit.packedValue), new TextUnitType(TextUnit.getRawType(textUnit.packedValue))});
            }
            case 26: {
                Offset offset = (Offset) obj2;
                // Both coordinates NaN marks an unspecified offset
                return (offset == null ? false : Offset.isEqual(offset.packedValue, 9205357640488583168L)) ? Boolean.FALSE
                        : AppUtils.newArrayList(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)))});
            }
            case 27: {
                SaverScope scope = (SaverScope) obj;
                List locales = ((LocaleList) obj2).locales;
                // Saves each Locale with localeSaver in list order.
                ArrayList arrayList2 = new ArrayList(locales.size());
                int size3 = ((Collection) locales).size();
                for (int index = 0; index < size3; index++) {
                    arrayList2.add(Savers.save((Locale) locales.get(index), Savers.localeSaver, scope));
                }
                return arrayList2;
            }
            case 28:
                // A locale is saved as its platform locale's language tag string.
                return ((Locale) obj2).platformLocale.toLanguageTag();
            default: {
                LineHeightStyle lineHeightStyle = (LineHeightStyle) obj2;
                // Saves the alignment and the trim, each wrapped, followed by a newly constructed
                // LineMode.
                return AppUtils.newArrayList(new Object[]{new LineAlignment(lineHeightStyle.alignment), new LineTrim(lineHeightStyle.trim), new LineMode()});
            }
        }
    }
}
