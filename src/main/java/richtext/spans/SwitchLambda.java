/*
 * Captures the arguments of one inline-image composable call and runs it later as a two-argument
 * function taking a Composer and an ignored Integer. The constructor used fixes kind, and kind
 * alone chooses the target: 0 calls AppUtils.renderInlineImageTextLayout and 1 calls
 * AppUtils.renderInlineImageContent. Both targets receive the same fields in the same order, with
 * changed flags derived from drawWithContent.
 */
package richtext.spans;

import base.Unit;

import functions.ContentLambda;
import app.functions.Function2;

import java.util.Map;

import runtime.Composer;
import runtime.RecomposeFlags;

import text.TextStyleProvider;

import ui.Modifier2;

import app.util.AppUtils;

public final class SwitchLambda implements Function2 {
    /**
     * Only 0 or 1, set by the constructor used; any value other than 0 takes the
     * renderInlineImageContent path.
     */
    public final int kind;
    public final AnnotatedText content;
    public final Modifier2 contentDescription;
    public final TextStyleProvider autoSize;
    public final ContentLambda stepSize;
    public final int density;
    public final boolean layoutDirection;
    public final int fillMaxSize;
    public final int wrapContentWidth;
    public final Map drawBehindText;
    public final int drawWithContent;

    public SwitchLambda(
        AnnotatedText content,
        Modifier2 contentDescription,
        TextStyleProvider autoSize,
        ContentLambda stepSize,
        int density,
        boolean layoutDirection,
        int fillMaxSize,
        int wrapContentWidth,
        Map drawBehindText,
        int drawWithContent
    ) {
        this.kind = 0;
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
    }

    /**
     * Parameters are stored by type rather than by name: stepSize goes to the layoutDirection
     * field, layoutDirection to fillMaxSize, fillMaxSize to wrapContentWidth, wrapContentWidth to
     * drawBehindText and drawBehindText to stepSize, so callers must pass values in this
     * constructor's order.
     */
    public SwitchLambda(
        AnnotatedText content,
        Modifier2 contentDescription,
        TextStyleProvider autoSize,
        boolean stepSize,
        int density,
        int layoutDirection,
        int fillMaxSize,
        Map wrapContentWidth,
        ContentLambda drawBehindText,
        int drawWithContent
    ) {
        this.kind = 1;
        this.content = content;
        this.contentDescription = contentDescription;
        this.autoSize = autoSize;
        this.layoutDirection = stepSize;
        this.density = density;
        this.fillMaxSize = layoutDirection;
        this.wrapContentWidth = fillMaxSize;
        this.drawBehindText = wrapContentWidth;
        this.stepSize = drawBehindText;
        this.drawWithContent = drawWithContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // drawWithContent is ORed with 1, setting its lowest bit, before
                // RecomposeFlags.updateChangedFlags; both branches derive their flags this way.
                int flags = RecomposeFlags.updateChangedFlags(this.drawWithContent | 1);
                // Fields are passed in a different order from their declarations: density,
                // fillMaxSize and wrapContentWidth come first, and composer sits just before
                // contentDescription.
                AppUtils.renderInlineImageTextLayout(
                    this.density,
                    this.fillMaxSize,
                    this.wrapContentWidth,
                    flags,
                    this.content,
                    this.autoSize,
                    this.stepSize,
                    this.drawBehindText,
                    composer,
                    this.contentDescription,
                    this.layoutDirection
                );
                break;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeFlags.updateChangedFlags(this.drawWithContent | 1);
                // Same argument order as the kind 0 branch, so only the target method differs.
                AppUtils.renderInlineImageContent(
                    this.density,
                    this.fillMaxSize,
                    this.wrapContentWidth,
                    flags2,
                    this.content,
                    this.autoSize,
                    this.stepSize,
                    this.drawBehindText,
                    composer2,
                    this.contentDescription,
                    this.layoutDirection
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
