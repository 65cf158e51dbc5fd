/*
 * Groups many small two-argument functions into one class, where the integer kind chosen at
 * construction selects which body apply runs. The bodies fall into families: savers that flatten
 * state into lists or maps, composable blocks that show a text or an icon unless the composer
 * skips them, folds that print and combine coroutine contexts, and converters that copy one
 * Android text span into a SpanStyleBuilder. Each body casts both arguments to the types it
 * expects, so an instance works only with the argument pair that matches its kind.
 */
package app.render;

import app.billing.ui.Orientation;
import app.category.Categories;
import app.compose.ValueMapProvider;
import app.coroutines.CombinedContext;
import app.coroutines.ContinuationInterceptorElement;
import app.coroutines.ContinuationInterceptorKey;
import app.coroutines.CoroutineContextHolder;
import app.coroutines.CoroutineElement;
import app.coroutines.EmptyContext;
import app.flow.FlowState;
import app.functions.BiFunction;
import app.gallery2.GalleryItem;
import app.graphics.ColorKt;
import app.intrinsics.Intrinsics;
import app.lazy.LazyListConfig;
import app.motion.OffsetScaleState;
import app.premium.ui.PremiumScreenKt;
import app.runtime.Composer;
import app.saver.SaverScope;
import app.text.style.BaselineShift;
import app.text.style.FontStyle;
import app.text.style.FontWeight;
import app.text.style.TextDecoration;
import app.text.style.TextGeometricTransform;
import app.ui.text.ComposeImage;
import app.ui.text.ComposeTextField;
import app.util.AppUtils;
import app.util4.AppHelpers;
import app.validate.Validator;
import app.common.Unit;
import richtext.spans.SpanStyleBuilder;

import android.os.Build;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.Map;

public final class StyleLambda implements BiFunction {
    /**
     * Fixed at construction; every value not matched by a case falls through to the underline
     * converter.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ StyleLambda(int i) {
        this.kind = i;
    }

    @Override // app.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // No branch checks the argument types before casting, so a mismatched pair fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                RenderScope renderScope = (RenderScope) obj;
                ((Integer) obj2).getClass();
                // Ignores the scope and only checks that the second argument is an Integer,
                // returning a fresh ParticipantAdapter on each call; ContentHolder uses kind 0 as
                // its default action.
                return new ParticipantAdapter(1);
            case 1:
                SaverScope saverScope2 = (SaverScope) obj;
                ChatListFragment chatListFragment = (ChatListFragment) obj2;
                // Saves the fragment's grid position as the two-element list [row, column].
                return AppUtils.listOf(Integer.valueOf(chatListFragment.gridPosition.row.value()), Integer.valueOf(chatListFragment.gridPosition.column.value()));
            case 2:
                SaverScope saverScope3 = (SaverScope) obj;
                Map values = ((ValueMapProvider) obj2).getValues();
                // An empty map returns null, so nothing is saved instead of an empty map.
                if (values.isEmpty()) {
                    return null;
                }
                return values;
            case 3:
                SaverScope saverScope4 = (SaverScope) obj;
                LazyListConfig lazyListConfig = (LazyListConfig) obj2;
                // Saves the sizing arrays as the list [sizes, positions].
                return AppUtils.listOf((int[]) lazyListConfig.sizing.sizes, (int[]) lazyListConfig.sizing.positions);
            case 4:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // When the low two flag bits are exactly 2, the second argument is false, which
                // lets the composer skip this group; the same check guards every composable branch
                // below.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Shows the text of a string resource and leaves the other parameters null or
                    // zero; kinds 7, 9, 10 and 13 differ only in which resource they show.
                    ComposeTextField.show(AppUtils.stringResource(2131886394, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping keeps the group's previous output without running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // Shows the default icon; kinds 6, 8 and 11 are identical, and kind 12 differs
                    // only in using the edit icon.
                    ComposeImage.show(Validator.defaultIcon(), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    ComposeImage.show(Validator.defaultIcon(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer4 = (Composer) obj;
                int flags4 = (Integer) obj2;
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    ComposeTextField.show(AppUtils.stringResource(2131886396, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer5 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    ComposeImage.show(Validator.defaultIcon(), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    ComposeTextField.show(AppUtils.stringResource(2131886395, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer7 = (Composer) obj;
                int flags7 = (Integer) obj2;
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    ComposeTextField.show(AppUtils.stringResource(2131886392, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer8 = (Composer) obj;
                int flags8 = (Integer) obj2;
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    ComposeImage.show(Validator.defaultIcon(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer9 = (Composer) obj;
                int flags9 = (Integer) obj2;
                if (composer9.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
                    ComposeImage.show(AppHelpers.getEditIcon(), null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer10 = (Composer) obj;
                int flags10 = (Integer) obj2;
                if (composer10.shouldExecute(flags10 & 1, (flags10 & 3) != 2)) {
                    ComposeTextField.show(AppUtils.stringResource(2131886255, composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj).intValue();
                GalleryItem galleryItem = (GalleryItem) obj2;
                Intrinsics.checkNotNullParameter(galleryItem, "item");
                // The first argument must be an Integer but is otherwise unused, and a null item
                // throws before its uri is read and returned.
                return galleryItem.uri;
            case 15:
                SaverScope saverScope = (SaverScope) obj;
                OffsetScaleState offsetScaleState = (OffsetScaleState) obj2;
                Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
                Intrinsics.checkNotNullParameter(offsetScaleState, "it");
                // Saves [scale, x, y, minScale, maxScale]. The offset packs x's float bits in the
                // high 32 bits and y's in the low 32 bits, so each half is turned back into a
                // float with intBitsToFloat.
                return AppUtils.listOf(offsetScaleState.scale.value(), Float.valueOf(Float.intBitsToFloat((int) (offsetScaleState.getOffset() >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offsetScaleState.getOffset() & 4294967295L))), Float.valueOf(offsetScaleState.minScale), Float.valueOf(offsetScaleState.maxScale));
            case 16:
                Composer composer11 = (Composer) obj;
                int flags11 = (Integer) obj2;
                if (composer11.shouldExecute(flags11 & 1, (flags11 & 3) != 2)) {
                    // Applies the premium background with a null first argument and no changed
                    // flags.
                    PremiumScreenKt.applyBackgroundColor(null, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                SaverScope saverScope5 = (SaverScope) obj;
                FlowState flowState = (FlowState) obj2;
                // Saves [source value, whether the orientation is Vertical], storing the
                // orientation as a boolean.
                return AppUtils.listOf(flowState.source.value(), ((Orientation) flowState.orientationState.getValue()) == Orientation.Vertical);
            case 18:
                String str = (String) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(coroutineElement, "element");
                // Joins elements for display: the first element stands alone and each later one
                // follows a comma; for example, folding A and then B gives "A, B".
                if (str.length() == 0) {
                    return coroutineElement.toString();
                }
                return str + ", " + coroutineElement;
            case 19:
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) obj;
                CoroutineElement coroutineElement2 = (CoroutineElement) obj2;
                Intrinsics.checkNotNullParameter(coroutineContextHolder, "acc");
                Intrinsics.checkNotNullParameter(coroutineElement2, "element");
                // Removing the new element's key first means that an element with the same key is
                // replaced rather than duplicated.
                CoroutineContextHolder minusKey = coroutineContextHolder.minusKey(coroutineElement2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey == emptyContext) {
                    // If nothing else remains, the element stands alone with no CombinedContext
                    // wrapper.
                    return coroutineElement2;
                }
                ContinuationInterceptorKey continuationInterceptorKey = ContinuationInterceptorKey.INSTANCE;
                // get returns null when no element under the interceptor key remains.
                ContinuationInterceptorElement continuationInterceptorElement = (ContinuationInterceptorElement) minusKey.get(continuationInterceptorKey);
                if (continuationInterceptorElement == null) {
                    // Without an interceptor, the new element is placed first, wrapping everything
                    // that remains.
                    return new CombinedContext(coroutineElement2, minusKey);
                }
                CoroutineContextHolder minusKey2 = minusKey.minusKey(continuationInterceptorKey);
                // When an interceptor is present, it is pulled out and rewrapped as the outer
                // element, with the new element and any remainder inside it.
                return minusKey2 == emptyContext ? new CombinedContext(continuationInterceptorElement, coroutineElement2) : new CombinedContext(continuationInterceptorElement, new CombinedContext(coroutineElement2, minusKey2));
            case 20:
                SpanStyleBuilder spanStyleBuilder = (SpanStyleBuilder) obj;
                StrikethroughSpan strikethroughSpan = (StrikethroughSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder, "$this$to");
                Intrinsics.checkNotNullParameter(strikethroughSpan, "it");
                TextDecoration textDecoration = spanStyleBuilder.textDecoration;
                if (textDecoration == null) {
                    textDecoration = TextDecoration.NONE;
                }
                // OR-ing in bit 2 adds strikethrough while keeping bits already set, such as
                // underline's bit 1; a missing decoration starts from NONE.
                spanStyleBuilder.textDecoration = new TextDecoration(textDecoration.mask | 2);
                return Unit.INSTANCE;
            case 21:
                SpanStyleBuilder spanStyleBuilder2 = (SpanStyleBuilder) obj;
                ScaleXSpan scaleXSpan = (ScaleXSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder2, "$this$to");
                Intrinsics.checkNotNullParameter(scaleXSpan, "it");
                TextGeometricTransform textGeometricTransform = spanStyleBuilder2.geometricTransform;
                // Scales multiply: an existing scaleX of 2.0 with a span of 1.5 gives 3.0, and any
                // skew is kept; without an existing transform, the skew starts at 0.
                spanStyleBuilder2.geometricTransform = textGeometricTransform != null ? new TextGeometricTransform(textGeometricTransform.scaleX * scaleXSpan.getScaleX(), textGeometricTransform.skewX) : new TextGeometricTransform(scaleXSpan.getScaleX(), 0.0f);
                return Unit.INSTANCE;
            case 22:
                SpanStyleBuilder spanStyleBuilder3 = (SpanStyleBuilder) obj;
                SubscriptSpan subscriptSpan = (SubscriptSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder3, "$this$to");
                Intrinsics.checkNotNullParameter(subscriptSpan, "it");
                // Shifts the baseline down by half; superscript in kind 24 uses +0.5 instead.
                spanStyleBuilder3.baselineShift = new BaselineShift(-0.5f);
                return Unit.INSTANCE;
            case 23:
                SpanStyleBuilder spanStyleBuilder4 = (SpanStyleBuilder) obj;
                ForegroundColorSpan foregroundColorSpan = (ForegroundColorSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder4, "$this$to");
                Intrinsics.checkNotNullParameter(foregroundColorSpan, "it");
                // The span's Android color int is converted to the builder's color type.
                spanStyleBuilder4.color = ColorKt.toComposeColor(foregroundColorSpan.getForegroundColor());
                return Unit.INSTANCE;
            case 24:
                SpanStyleBuilder spanStyleBuilder5 = (SpanStyleBuilder) obj;
                SuperscriptSpan superscriptSpan = (SuperscriptSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder5, "$this$to");
                Intrinsics.checkNotNullParameter(superscriptSpan, "it");
                spanStyleBuilder5.baselineShift = new BaselineShift(0.5f);
                return Unit.INSTANCE;
            case 25:
                SpanStyleBuilder spanStyleBuilder6 = (SpanStyleBuilder) obj;
                TypefaceSpan typefaceSpan = (TypefaceSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder6, "$this$to");
                Intrinsics.checkNotNullParameter(typefaceSpan, "it");
                // A family name takes precedence; the Typeface object is used only when the name
                // is null.
                spanStyleBuilder6.typefaceFamily = typefaceSpan.getFamily() != null ? Categories.fromName(typefaceSpan.getFamily()) : Categories.fromTypeface(typefaceSpan.getTypeface());
                return Unit.INSTANCE;
            case 26:
                SpanStyleBuilder spanStyleBuilder7 = (SpanStyleBuilder) obj;
                StyleSpan styleSpan = (StyleSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder7, "$this$to");
                Intrinsics.checkNotNullParameter(styleSpan, "it");
                // Android style values are 0 normal, 1 bold, 2 italic and 3 bold italic. Italic
                // styles set font style 1, normal sets 0, and bold alone leaves the font style
                // untouched.
                int style = styleSpan.getStyle();
                if (style != 0) {
                    if (style == 2 || style == 3) {
                        spanStyleBuilder7.fontStyle = new FontStyle(1);
                    }
                } else {
                    spanStyleBuilder7.fontStyle = new FontStyle(0);
                }
                // Weight follows the same pattern: normal resets it, bold styles set BOLD, and
                // italic alone keeps the builder's existing weight, which is held in the field
                // named fontFamily.
                FontWeight fontWeight = spanStyleBuilder7.fontFamily;
                int style2 = styleSpan.getStyle();
                if (style2 == 0) {
                    fontWeight = FontWeight.NORMAL;
                } else if (style2 == 1 || style2 == 3) {
                    fontWeight = FontWeight.BOLD;
                }
                // From API level 33, an adjustment of 1 to 1000 is added to the weight and the sum
                // is clamped to 1..1000; for example, 900 plus 300 gives 1000. A missing weight
                // counts as NORMAL.
                if (Build.VERSION.SDK_INT >= 33) {
                    int fontWeightAdjustment = styleSpan.getFontWeightAdjustment();
                    if (1 <= fontWeightAdjustment && fontWeightAdjustment < 1001) {
                        int weight = fontWeight != null ? fontWeight.weight : FontWeight.NORMAL.weight;
                        fontWeight = new FontWeight(Math.max(Math.min(styleSpan.getFontWeightAdjustment() + weight, 1000), 1));
                    }
                }
                // The weight is written back even when unchanged, so the builder always holds the
                // value computed above.
                spanStyleBuilder7.fontFamily = fontWeight;
                return Unit.INSTANCE;
            case 27:
                SpanStyleBuilder spanStyleBuilder8 = (SpanStyleBuilder) obj;
                if (obj2 == null) {
                    Intrinsics.checkNotNullParameter(spanStyleBuilder8, "$this$to");
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                throw new ClassCastException();
            case 28:
                SpanStyleBuilder spanStyleBuilder9 = (SpanStyleBuilder) obj;
                RelativeSizeSpan relativeSizeSpan = (RelativeSizeSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder9, "$this$to");
                Intrinsics.checkNotNullParameter(relativeSizeSpan, "it");
                spanStyleBuilder9.letterSpacing = AppHelpers.packFloatPair(relativeSizeSpan.getSizeChange(), 8589934592L);
                return Unit.INSTANCE;
            default:
                SpanStyleBuilder spanStyleBuilder10 = (SpanStyleBuilder) obj;
                UnderlineSpan underlineSpan = (UnderlineSpan) obj2;
                Intrinsics.checkNotNullParameter(spanStyleBuilder10, "$this$to");
                Intrinsics.checkNotNullParameter(underlineSpan, "it");
                TextDecoration textDecoration2 = spanStyleBuilder10.textDecoration;
                if (textDecoration2 == null) {
                    textDecoration2 = TextDecoration.NONE;
                }
                // Every unmatched kind handles underline, OR-ing bit 1 into the decoration mask so
                // that strikethrough's bit 2 survives.
                spanStyleBuilder10.textDecoration = new TextDecoration(textDecoration2.mask | 1);
                return Unit.INSTANCE;
        }
    }
}
