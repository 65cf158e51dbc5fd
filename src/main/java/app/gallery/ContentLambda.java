/*
 * Composable content for the gallery settings screen, built in two stages selected by $r8$classId.
 * Variant 0 builds a variant-1 copy of itself carrying every field over, wraps it in a composable
 * lambda and hands it to contextBanner. Variant 1 reads the current ThemeChangeListener from
 * preferenceState, remembers a ClickAction and a PreferenceAndCacheAction, and renders
 * GallerySettingsScreen with them. Both variants call skipToGroupEnd instead when shouldExecute
 * returns false.
 */
package app.gallery;

import android.content.Context;

import app.chat.DispatchLambda2;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerKeys;
import app.compose.MutableState;
import app.functions.BiFunction;
import app.functions.Supplier;
import kotlin.Unit;
import app.runtime.ComposableLambdas;
import app.chat4.PreferenceAndCacheAction;
import app.ui2.ComposeStylesKt;

import pl.pellefen.preferences.ThemeChangeListener;

public final class ContentLambda implements BiFunction {
    public final int $r8$classId;
    public final String title;
    public final boolean showBack;
    public final MutableState preferenceState;
    public final boolean compact;
    public final GalleryViewModel viewModel;
    public final DispatchLambda2 onAction;
    public final BiFunction onClose;
    public final Context context;

    public ContentLambda(String s, boolean z, MutableState mutablestate, boolean z1, GalleryViewModel galleryviewmodel, DispatchLambda2 dispatchlambda2, BiFunction function2, Context context, int i) {
        $r8$classId = i;
        title = s;
        showBack = z;
        preferenceState = mutablestate;
        compact = z1;
        viewModel = galleryviewmodel;
        onAction = dispatchlambda2;
        onClose = function2;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        switch ($r8$classId) {
            case 0:
                // The second argument is false only when the two low flag bits equal 2: flags 2
                // gives false with bit 0 clear, while flags 3 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStylesKt.contextBanner(ComposableLambdas.composableLambda(-496170522, new ContentLambda(title, showBack, preferenceState, compact, viewModel, onAction, onClose, context, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ThemeChangeListener preferencelistener = (ThemeChangeListener) preferenceState.getValue();
                    // The non-short-circuit | makes all three comparisons run even after one of
                    // them already reports a change.
                    boolean changed = composer.changed(compact) | composer.changedInstance(viewModel) | composer.changed(onAction);
                    Object obj3 = composer.rememberedValue();
                    ComposerEmpty composerempty = ComposerKeys.EMPTY;
                    // The ClickAction is rebuilt when compact, viewModel or onAction changed, or
                    // when the slot still holds the EMPTY marker. Otherwise the stored one is
                    // reused. compact goes into the isDismiss position, so compact true makes the
                    // click clear the selection.
                    if (changed || obj3 == composerempty) {
                        obj3 = new ClickAction(compact, viewModel, onAction);
                        composer.updateRememberedValue(obj3);
                    }
                    Supplier supplier = (Supplier) obj3;
                    boolean changed2 = composer.changedInstance(context);
                    Object obj4 = composer.rememberedValue();
                    if (changed2 || obj4 == composerempty) {
                        // Rebuilt only when the context instance changes. The stored object is
                        // later called through its Function0 invoke method.
                        obj4 = new PreferenceAndCacheAction(context, 13);
                        composer.updateRememberedValue(obj4);
                    }
                    // onClose and the remembered action are passed as method references, so the
                    // screen receives new adapter objects around them rather than the objects
                    // themselves.
                    GalleryComposables.GallerySettingsScreen(title, showBack, preferencelistener, compact, supplier, onClose::apply, ((kotlin.jvm.functions.Function0) obj4)::invoke, viewModel, null, (l0.s_2) composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
