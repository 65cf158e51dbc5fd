/*
 * Captures the arguments of one composable call so it can be replayed later with a Composer and a
 * changed-flags Integer, always returning Unit.INSTANCE. The kind field is fixed by whichever
 * constructor ran, and it picks the call: kind 0 replays Categories.render with the list state,
 * and any other kind replays TextFieldKt.TextField. Both constructors fill the same untyped slots,
 * so apply casts each slot back to the type that its constructor stored there.
 */
package app.render;

import app.chat.OverflowConfig;
import app.category.Categories;
import app.flow.FlowConfig;
import app.flow.FlowSpec;
import app.functions.BiFunction;
import app.functions.Function2;
import app.graphics.GraphicsState;
import app.billing.ui.SpacingSpec;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.common.Unit;
import app.ui.layout.LayoutProvider;
import app.ui.layout.PaddingValues;
import app.ui.layout.TextMeasurer;
import app.ui.modifier.Modifier2;
import app.ui.text.TextDelegate;
import app.ui.text.TextFieldKt;
import app.ui.textstyle.TextStyleProvider;

public final class DeferredRenderer implements BiFunction {
    /**
     * The list constructor sets this to 0 and the text field constructor sets it to 1; apply
     * treats every non-zero value as the text field.
     */
    public final /* synthetic */ int kind;
    /**
     * The slots first to seventh change type with kind: for example, third holds PaddingValues for
     * kind 0 but the ad state for kind 1.
     */
    public final /* synthetic */ Object sixth;
    public final /* synthetic */ Object seventh;
    public final /* synthetic */ Modifier2 measurer;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object fifth;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Function2 key;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    /**
     * For kind 0, count and extent are flag words that updateChangedFlags re-encodes for render;
     * for kind 1 they are two plain integer arguments passed to TextField unchanged.
     */
    public final /* synthetic */ int count;
    public final /* synthetic */ int extent;
    public final /* synthetic */ boolean enabled;

    public /* synthetic */ DeferredRenderer(String str, Function2 function2, Modifier2 modifier2, boolean z, TextStyleProvider textStyleProvider, com.applovin.impl.sdk.ad.h_2 adState, FlowSpec flowSpec, FlowConfig flowConfig, int i, int i2, GraphicsState graphicsState, TextDelegate textDelegate, int i3) {
        this.kind = 1;
        this.first = str;
        this.key = function2;
        this.measurer = modifier2;
        this.enabled = z;
        this.second = textStyleProvider;
        this.third = adState;
        this.fourth = flowSpec;
        this.fifth = flowConfig;
        this.count = i;
        this.extent = i2;
        this.sixth = graphicsState;
        this.seventh = textDelegate;
    }

    public DeferredRenderer(Modifier2 modifier2, ChatListFragment chatListFragment, LazyMeasureState lazyMeasureState, PaddingValues paddingValues, SpacingSpec spacingSpec, boolean z, OverflowConfig overflowConfig, LayoutProvider layoutProvider, TextMeasurer textMeasurer, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.measurer = modifier2;
        this.first = chatListFragment;
        this.second = lazyMeasureState;
        this.third = paddingValues;
        this.fourth = spacingSpec;
        this.enabled = z;
        this.fifth = overflowConfig;
        this.sixth = layoutProvider;
        this.seventh = textMeasurer;
        this.key = function2;
        this.count = i;
        this.extent = i2;
    }

    @Override // app.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            // The flags argument itself is ignored, but the cast and getClass still throw unless
            // it is a non-null Integer, before anything renders.
            case 0:
                ((Integer) obj2).getClass();
                ChatListFragment chatListFragment = (ChatListFragment) this.first;
                LazyMeasureState lazyMeasureState = (LazyMeasureState) this.second;
                PaddingValues paddingValues = (PaddingValues) this.third;
                SpacingSpec spacingSpec = (SpacingSpec) this.fourth;
                boolean z = this.enabled;
                OverflowConfig overflowConfig = (OverflowConfig) this.fifth;
                LayoutProvider layoutProvider = (LayoutProvider) this.sixth;
                TextMeasurer textMeasurer = (TextMeasurer) this.seventh;
                Function2 function2 = this.key;
                // OR-ing 1 into count sets bit 0 of the changed flags before
                // ComposerKt.updateChangedFlags re-encodes them; extent is re-encoded without that
                // bit.
                Categories.render(this.measurer, chatListFragment, lazyMeasureState, paddingValues, spacingSpec, z, overflowConfig, layoutProvider, textMeasurer, function2, (Composer) obj, ComposerKt.updateChangedFlags(this.count | 1), ComposerKt.updateChangedFlags(this.extent));
                break;
            default:
                ((Integer) obj2).getClass();
                String str = (String) this.first;
                boolean z2 = this.enabled;
                GraphicsState graphicsState = (GraphicsState) this.sixth;
                // Here the changed flags are the constant 1, because count and extent are ordinary
                // TextField arguments rather than flag words.
                TextFieldKt.TextField(str, this.key, this.measurer, z2, (TextStyleProvider) this.second, (com.applovin.impl.sdk.ad.h_2) this.third, (FlowSpec) this.fourth, (FlowConfig) this.fifth, this.count, this.extent, graphicsState, (TextDelegate) this.seventh, (Composer) obj, ComposerKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
