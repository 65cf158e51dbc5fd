/*
 * Captures the arguments of one inline-image text render call so it can run later as a
 * two-argument function. invoke receives a Composer and a boxed Integer and ignores the integer's
 * value. It passes the stored fields in declaration order to AppUtils.renderInlineImageText,
 * inserting the composer and a recomputed flags value before notifyObservers. Each invocation
 * repeats the same call with the same captured values.
 */
package richtext.spans;

import base.Unit;

import font.FontStyle;
import font.FontWeight;

import functions.ContentLambda;
import app.functions.Function2;

import java.util.Map;

import runtime.Composer;
import runtime.RecomposeFlags;

import style.TextDecoration;

import text.TextStyleProvider;

import ui.Modifier2;

import app.util.AppUtils;

public final class SpanDrawLambda implements Function2 {
    public final AnnotatedText content;
    public final Modifier2 contentDescription;
    public final long autoSize;
    public final long stepSize;
    public final FontStyle density;
    public final FontWeight layoutDirection;
    public final long fillMaxSize;
    public final TextDecoration wrapContentWidth;
    public final int drawBehindText;
    public final long drawWithContent;
    public final int precompute;
    public final boolean onDrawWithContentEntry;
    public final int reusableGraphicsContext;
    public final int painter;
    public final Map modifiers;
    public final ContentLambda helpers;
    public final TextStyleProvider onAttachOnce;
    public final int renderInlineImageText;
    public final int notifyObservers;

    /**
     * Stores all nineteen values as given, with no checks.
     */
    public SpanDrawLambda(
        AnnotatedText content,
        Modifier2 contentDescription,
        long autoSize,
        long stepSize,
        FontStyle density,
        FontWeight layoutDirection,
        long fillMaxSize,
        TextDecoration wrapContentWidth,
        int drawBehindText,
        long drawWithContent,
        int precompute,
        boolean onDrawWithContentEntry,
        int reusableGraphicsContext,
        int painter,
        Map modifiers,
        ContentLambda helpers,
        TextStyleProvider onAttachOnce,
        int renderInlineImageText,
        int notifyObservers
    ) {
        this.content = content;
        this.contentDescription = contentDescription;
        this.autoSize = autoSize;
        this.stepSize = stepSize;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fillMaxSize = fillMaxSize;
        this.wrapContentWidth = wrapContentWidth;
        this.drawBehindText = drawBehindText;
        this.drawWithContent = drawWithContent;
        this.precompute = precompute;
        this.onDrawWithContentEntry = onDrawWithContentEntry;
        this.reusableGraphicsContext = reusableGraphicsContext;
        this.painter = painter;
        this.modifiers = modifiers;
        this.helpers = helpers;
        this.onAttachOnce = onAttachOnce;
        this.renderInlineImageText = renderInlineImageText;
        this.notifyObservers = notifyObservers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // renderInlineImageText is ORed with 1, setting its lowest bit, before
        // RecomposeFlags.updateChangedFlags transforms it, so a stored 4 enters that call as 5.
        // notifyObservers is passed as given.
        AppUtils.renderInlineImageText(
            this.content,
            this.contentDescription,
            this.autoSize,
            this.stepSize,
            this.density,
            this.layoutDirection,
            this.fillMaxSize,
            this.wrapContentWidth,
            this.drawBehindText,
            this.drawWithContent,
            this.precompute,
            this.onDrawWithContentEntry,
            this.reusableGraphicsContext,
            this.painter,
            this.modifiers,
            this.helpers,
            this.onAttachOnce,
            composer,
            RecomposeFlags.updateChangedFlags(this.renderInlineImageText | 1),
            this.notifyObservers
        );
        // The render call is the only effect; the function result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
