/*
 * Three-argument composable content with two variants chosen by $r8$classId. Variant 0 is scaffold
 * body content: it collects the view model's user list and the login token, then shows a centred
 * text box when the list is empty and no token value exists, and an AnimatedVisibility holding
 * AnimatedVisibilityContent otherwise. Variant 1 is AnimatedVisibility content for a preference
 * switch: it remembers two ValueSupplier objects over two composer states and passes them to
 * PreferenceSwitchItem with the label, click supplier and flag. The fields are typed Object and
 * cast back per variant, so the constructor used fixes which casts succeed.
 */
package app.gallery;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.animation.AnimatedVisibilityScope;
import app.animation.AnimationDefaults;
import app.collections.GalleryList;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerKeys;
import app.compose.ComposerState;
import app.compose.CompositionContext;
import app.compose.Updater;
import app.composition.KeyJoiner;
import app.functions.BiFunction;
import app.functions.Supplier;
import app.functions.TriFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.layout.BoxLayout;
import app.layout.PaddingValues;
import app.material.ComposeTextField;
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
import app.runtime.ComposableLambdas;
import app.state.StateCollectors;
import im.token.ImToken;
import im.token.FieldValue;
import app.util.AppUtils;
import app.values.ValueSupplier;

public final class ContentPanel implements TriFunction {
    public final int $r8$classId;
    public final Object subject;
    public final Object state;
    public final boolean canNavigate;
    public final Object onRetry;
    public final Supplier onClick;

    /**
     * Variant 0 constructor: state holds a LoadState and onRetry a BiFunction.
     */
    public ContentPanel(GalleryViewModel galleryviewmodel, LoadState galleryMode, boolean z, BiFunction function, Supplier supplier) {
        $r8$classId = 0;
        subject = galleryviewmodel;
        state = galleryMode;
        canNavigate = z;
        onRetry = function;
        onClick = supplier;
    }

    /**
     * Variant 1 constructor: subject holds the label and onRetry holds the second ComposerState,
     * so the field names do not describe this variant.
     */
    public ContentPanel(String s, Supplier supplier, boolean z, ComposerState firstState, ComposerState secondState) {
        $r8$classId = 1;
        subject = s;
        onClick = supplier;
        canNavigate = z;
        state = firstState;
        onRetry = secondState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch ($r8$classId) {
            case 0:
                GalleryViewModel viewModel = (GalleryViewModel) subject;
                LoadState mode = (LoadState) state;
                BiFunction onRetry1 = (BiFunction) onRetry;
                PaddingValues paddingvalues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(paddingvalues, "paddingValues");
                // When the bits under mask 6 are zero they are filled in here: 4 if
                // composer.changed reports a new padding value, 2 otherwise. For example, i 0 with
                // unchanged padding becomes 2.
                if ((i & 6) == 0) {
                    i |= composer.changed(paddingvalues) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and the second argument is false only when they
                // equal 18. For example, i 18 gives false, while i 20 masks to 16 and gives true.
                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    // Both values are read through collectAsState, so a change in the user flow or
                    // in the token state recomposes this content.
                    GalleryList items = (GalleryList) StateCollectors.collectAsState(viewModel.getUserStateFlow(), composer).getValue();
                    boolean loggedIn = ((ImToken) StateCollectors.collectAsState(((FieldValue) FieldValue.factory.getOrCreate(viewModel.getApplication())).state, composer).getValue()).hasValue();
                    // The text box needs both an empty list and no token value. A logged-in user
                    // with no items takes the animated branch instead.
                    if (items.isEmpty() && !loggedIn) {
                        // Each branch opens its own replace group under a distinct key, so
                        // switching branches replaces the other branch's slots.
                        composer.startReplaceGroup(-1774774393);
                        Modifier2 m = PaddingKt.padding(SizeKt.FillWholeMaxSize, paddingvalues);
                        MeasurePolicy measurePolicy = BoxLayout.rememberBox(Alignments.CENTER, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext compositionContext = composer.currentCompositionContext();
                        Modifier2 m01 = ModifierMaterializer.materialize(composer, m);
                        LayoutNodes.companion.getClass();
                        LayoutNodeFactory nodeFactory = ComposeLayoutNodes.constructor;
                        composer.startNode();
                        // While inserting, a new layout node is built from the factory. Otherwise
                        // the node already in place is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeLayoutNodes.setMeasurePolicy, measurePolicy, composer);
                        Updater.set(ComposeLayoutNodes.setCompositionLocals, compositionContext, composer);
                        ComposeBlock block = ComposeLayoutNodes.setCompositeKeyHash;
                        // The compound key hash is written only on insertion or when the
                        // remembered value differs from it.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) hashCode)) {
                            KeyJoiner.apply(hashCode, composer, hashCode, block);
                        }
                        Updater.set(ComposeLayoutNodes.setModifier, m01, composer);
                        String text = AppUtils.stringResource(2131886739, composer);
                        AlignmentSpec alignment = Alignments.CENTER_START;
                        // The text sits at the centre start of the box with 8 of padding around
                        // it.
                        ComposeTextField.Text(text,
                                PaddingKt.padding(BoxScopeInstance.INSTANCE.align(Modifier.INSTANCE,
                                        alignment), 8),
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        // The first call closes the box node begun with startNode, and the second
                        // closes the replace group opened above.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1776254085);
                        // isPickMode is true only when mode is an Idle instance.
                        boolean isPickMode = mode instanceof Idle;
                        // The content shows when there are items or when the mode is Idle, so an
                        // empty list in Idle mode still shows it. The padding is passed down to
                        // the content.
                        AnimatedVisibilityKt.AnimatedVisibility(!items.isEmpty() || isPickMode, null,
                                AnimationDefaults.enter(null, 3),
                                AnimationDefaults.exit(null, 3),
                                null, ComposableLambdas.composableLambda(-908977884,
                                        new AnimatedVisibilityContent(items, viewModel, canNavigate, onRetry1::apply, onClick,
                                                (G.O_2) paddingvalues, isPickMode), composer),
                                composer, 200064, 18);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String s = (String) subject;
                ComposerState firstState = (ComposerState) state;
                ComposerState secondState = (ComposerState) onRetry;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer1 = (Composer) obj2;
                ((Integer) obj3).getClass();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                boolean changed = composer1.changed(firstState);
                Object remembered = composer1.rememberedValue();
                ComposerEmpty empty = ComposerKeys.EMPTY;
                // Each supplier is keyed on its own state, so a change to firstState rebuilds only
                // the first ValueSupplier.
                if (changed || remembered == empty) {
                    remembered = new ValueSupplier(firstState, 19);
                    composer1.updateRememberedValue(remembered);
                }
                Supplier supplier = (Supplier) remembered;
                boolean changed2 = composer1.changed(secondState);
                Object remembered2 = composer1.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ValueSupplier(secondState, 20);
                    composer1.updateRememberedValue(remembered2);
                }
                Supplier supplier2 = (Supplier) remembered2;
                GalleryComposables.PreferenceSwitchItem(s, onClick, canNavigate, supplier, supplier2, null, (l0.s_2) composer1, 0);
                return Unit.INSTANCE;
        }
    }
}
