/*
 * Captures ten arguments for Validator.render so that the call can be replayed later as a
 * two-argument function taking a Composer and a flags Integer. Each replay passes the stored
 * references unchanged and returns Unit.INSTANCE.
 */
package app.render;

import app.billing.ui.SpacingSpec;
import app.chat.OverflowConfig;
import app.functions.BiFunction;
import app.functions.Function2;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.common.Unit;
import app.ui.layout.LayoutProvider;
import app.ui.layout.PaddingValues;
import app.ui.layout.TextMeasurer;
import app.ui.modifier.Modifier2;
import app.validate.Validator;

public final class PaintCallback implements BiFunction {
    public final /* synthetic */ EditorListener options;
    public final /* synthetic */ Modifier2 textStyle;
    public final /* synthetic */ ChatListFragment info;
    public final /* synthetic */ PaddingValues density;
    public final /* synthetic */ LayoutProvider layout;
    public final /* synthetic */ TextMeasurer measurer;
    public final /* synthetic */ SpacingSpec spacing;
    public final /* synthetic */ boolean wrap;
    public final /* synthetic */ OverflowConfig overflow;
    public final /* synthetic */ Function2 key;

    /**
     * Only references are stored, with nothing checked, so any changes made later to the passed
     * objects are seen when the call is replayed.
     */
    public /* synthetic */ PaintCallback(EditorListener editorListener, Modifier2 modifier2, ChatListFragment chatListFragment, PaddingValues paddingValues, LayoutProvider layoutProvider, TextMeasurer textMeasurer, SpacingSpec spacingSpec, boolean z, OverflowConfig overflowConfig, Function2 function2, int i) {
        this.options = editorListener;
        this.textStyle = modifier2;
        this.info = chatListFragment;
        this.density = paddingValues;
        this.layout = layoutProvider;
        this.measurer = textMeasurer;
        this.spacing = spacingSpec;
        this.wrap = z;
        this.overflow = overflowConfig;
        this.key = function2;
    }

    @Override // app.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming flags are not used, but the cast and getClass still throw unless they are a
        // non-null Integer. The flags passed on are a constant word re-encoded by
        // updateChangedFlags, so every replay sends the same flags.
        Validator.render(this.options, this.textStyle, this.info, this.density, this.layout, this.measurer, this.spacing, this.wrap, this.overflow, this.key, (Composer) obj, ComposerKt.updateChangedFlags(102432817));
        return Unit.INSTANCE;
    }
}
