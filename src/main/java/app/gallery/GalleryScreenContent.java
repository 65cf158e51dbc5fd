/*
 * Lays out the gallery screen's top content inside a centred Box node whose layout node is emitted
 * by hand. Inside it, PreferenceThemeItem gets values read from the view model and the count state
 * plus three remembered suppliers. An AnimatedVisibility aligned to the box's centre end follows,
 * showing GalleryComposables.lambdaBlankTitle. That visibility is true when mode is Progress, when
 * layoutKind is Uploading, or when isLoading is set. The whole body is replaced by skipToGroupEnd
 * when shouldExecute returns false.
 */
package app.gallery;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import app.chat.DispatchTask;
import app.animation.AnimationDefaults;
import app.callbacks.SelectionCallback;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerKeys;
import app.compose.ComposerState;
import app.compose.CompositionContext;
import app.compose.MutableState;
import app.compose.Updater;
import app.composition.KeyJoiner;
import app.functions.BiFunction;
import app.functions.Supplier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.layout.BoxLayout;
import app.material.ScaffoldState;
import measure.MeasurePolicy;
import modifier.AlignmentSpec;
import modifier.Alignments;
import modifier.Modifier;
import modifier.Modifier2;
import modifier.ModifierMaterializer;
import app.node.ComposeBlock;
import app.node.ComposeLayoutNodes;
import app.node.LayoutNodeFactory;
import app.node.LayoutNodes;
import app.state.StateCollectors;
import app.values.ValueSupplier;

import pl.pellefen.preferences.ThemeChangeListener;

public final class GalleryScreenContent implements BiFunction {
    public final GalleryViewModel viewModel;
    public final MutableState countState;
    public final String title;
    public final ThemeChangeListener preferences;
    public final boolean isDark;
    public final boolean featureEnabled;
    public final Supplier onBack;
    public final SelectionCallback onSelectRequest;
    public final SelectionCallback onCancel;
    public final ComposerState selectedState;
    public final ScaffoldState state;
    /**
     * Compared by equality with Progress.INSTANCE to decide the trailing visibility.
     */
    public final LoadState mode;
    /**
     * Compared by equality with Uploading.INSTANCE, and only consulted when mode is not Progress.
     */
    public final UploadState layoutKind;
    public final boolean isLoading;

    public GalleryScreenContent(GalleryViewModel galleryviewmodel, ComposerState countstate, String s, ThemeChangeListener themechangelistener, boolean z, boolean z1, Supplier supplier, SelectionCallback selectRequest, SelectionCallback cancel, ComposerState selectedstate, ScaffoldState scaffoldstate, LoadState galleryMode, UploadState layoutKind, boolean z2) {
        viewModel = galleryviewmodel;
        countState = countstate;
        title = s;
        preferences = themechangelistener;
        isDark = z;
        featureEnabled = z1;
        onBack = supplier;
        onSelectRequest = selectRequest;
        onCancel = cancel;
        selectedState = selectedstate;
        state = scaffoldstate;
        mode = galleryMode;
        this.layoutKind = layoutKind;
        isLoading = z2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MeasurePolicy measurePolicy = BoxLayout.rememberBox(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier companion = Modifier.INSTANCE;
            Modifier2 m = ModifierMaterializer.materialize(composer, companion);
            LayoutNodes.companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeLayoutNodes.constructor;
            // The node opened here is closed by endGroup(true) after both children are emitted, so
            // PreferenceThemeItem and the AnimatedVisibility end up inside this box.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeLayoutNodes.setMeasurePolicy, measurePolicy, composer);
            Updater.set(ComposeLayoutNodes.setCompositionLocals, compositionContext, composer);
            ComposeBlock block = ComposeLayoutNodes.setCompositeKeyHash;
            // As in the other box layouts, the key hash is written only on insertion or when the
            // remembered value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) keyHash)) {
                KeyJoiner.apply(keyHash, composer, keyHash, block);
            }
            Updater.set(ComposeLayoutNodes.setModifier, m, composer);
            GalleryViewModel model = viewModel;
            // isGuest and the count are plain reads at composition time, while the result flow is
            // collected as state and recomposes on change.
            boolean guest = model.isGuest;
            int count1 = ((Number) countState.getValue()).intValue();
            ComposerState resultState = StateCollectors.collectAsState(model.getResultFlow(), composer);
            // The | evaluates both instance comparisons, and a change in either callback rebuilds
            // the DispatchTask.
            boolean changed = composer.changedInstance(onSelectRequest) | composer.changedInstance(onCancel);
            Object rem = composer.rememberedValue();
            ComposerEmpty empty = ComposerKeys.EMPTY;
            if (changed || rem == empty) {
                rem = new DispatchTask(11, onCancel, onSelectRequest);
                composer.updateRememberedValue(rem);
            }
            // The remembered DispatchTask is adapted to a Supplier through its Function0 invoke
            // method.
            Supplier dispatchAction = ((kotlin.jvm.functions.Function0) rem)::invoke;
            boolean changedModel = composer.changedInstance(model);
            Object remModel = composer.rememberedValue();
            if (changedModel || remModel == empty) {
                // ViewModelAction variant 1 sets the view model's deletingState to true, and it is
                // rebuilt only when the model instance changes.
                remModel = new ViewModelAction(model, 1);
                composer.updateRememberedValue(remModel);
            }
            Supplier onDeleteRequest = (Supplier) remModel;
            ComposerState selected = selectedState;
            boolean changedSelected = composer.changed(selected);
            Object remSelected = composer.rememberedValue();
            if (changedSelected || remSelected == empty) {
                // Rebuilt whenever selectedState reports a change, so the supplier always sets
                // the current state.
                remSelected = new ValueSupplier(selected, 13);
                composer.updateRememberedValue(remSelected);
            }
            Supplier clearStore = (Supplier) remSelected;
            GalleryComposables.PreferenceThemeItem(title, preferences, isDark, guest, featureEnabled, count1, resultState, onBack, dispatchAction, onDeleteRequest, clearStore, null, state, (l0.s_2) composer, 24576);

            boolean wideScreen;
            // Example: mode Progress gives true at once. Otherwise a layoutKind of Uploading gives
            // true. Otherwise the result equals isLoading.
            if (!Intrinsics.areEqual(mode, Progress.INSTANCE)) {
                Uploading grid = Uploading.INSTANCE;
                if (!Intrinsics.areEqual(layoutKind, grid)) {
                    wideScreen = isLoading;
                    if (!wideScreen) {
                        wideScreen = false;
                    } else {
                        wideScreen = true;
                    }
                } else {
                    wideScreen = true;
                }
            }
            else {
                wideScreen = true;
            }
            AlignmentSpec alignment = Alignments.CENTER_END;
            // The shared lambdaBlankTitle is the animated content, aligned to the centre end of
            // the box.
            AnimatedVisibilityKt.AnimatedVisibility(wideScreen, BoxScopeInstance.INSTANCE.align(companion, alignment), AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, GalleryComposables.lambdaBlankTitle, composer, 200064, 16);
            // Closes the box node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
