/*
 * Composable body with two layouts chosen by variant. Variant 0 wraps a given modifier so that
 * global positioning feeds a callback built around a state, emits a box-policy layout node, runs
 * the content lambda, then hands a remembered state action to a ScopedRunner inside the same node.
 * Variant 1 emits a box node tagged with the layout id Container, whose draw step gets a reference
 * to the state's value plus padding and an alignment derived from a PositionSpec, then runs the
 * content. Both branches call skipToGroupEnd instead when shouldExecute returns false.
 */
package ui.compose;

import androidx.compose.ui.draw.DrawModifiers;
import androidx.compose.ui.layout.LayoutModifiers;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

import app.samples.compose.StateAction;

import composeinternal.ComposableLambdaImpl;

import composeruntime.Composer;
import composeruntime.ComposerCompanion;
import composeruntime.ComposerEmpty;
import composeruntime.CompositionLocalMap;
import composeruntime.MutableState;
import composeruntime.RuntimeFunctions;

import composeui.AlignmentValue;
import composeui.Alignments;
import composeui.ComposedModifiers;
import composeui.Modifier;
import composeui.ModifierCompanion;

import composeutil.KeyJoiner;

import foundationlayout.BoxLayout;
import foundationlayout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;

import lambdas.DrawCallback;
import lambdas.StateSetter;

import lang.Unit;

import material.MaterialDimensions;
import material.PositionSpec;

import materialinternal.PositionHelpers;
import materialinternal.StateValueReference;

import uilayout.MeasurePolicy;

import uinode.ComposeUiNode;
import uinode.ComposeUiNodeCompanion;
import uinode.KeyHashSetter;
import uinode.LayoutNodeFactory;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: the Modifier constructor sets 0 and the PositionSpec
     * constructor sets 1, which falls into the default branch.
     */
    public final int variant;
    public final MutableState state;
    /**
     * target, extra and body are typed Object because their meaning depends on variant; invoke
     * casts them per branch, so a mismatched pairing fails with ClassCastException.
     */
    public final Object target;
    public final Object extra;
    public final Object body;

    /**
     * Builds the variant-1 form: target is the position spec, extra the padding passed to the draw
     * callback, and body the content composable.
     */
    public ContentLambda(MutableState state, PositionSpec target, PaddingValues extra, Function2 body) {
        this.variant = 1;
        this.state = state;
        this.target = target;
        this.extra = extra;
        this.body = body;
    }

    /**
     * Builds the variant-0 form: target is the base modifier, extra the content lambda, and body
     * the runner that renders after the content.
     */
    public ContentLambda(Modifier target, MutableState state, ComposableLambdaImpl extra, ScopedRunner body) {
        this.variant = 0;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object body = this.body;
        Object extra = this.extra;
        Object target = this.target;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument carries changed flags. Bit 0 goes to shouldExecute, and the
                // low two bits being exactly 2 turn the second argument false; flags 2 give (0,
                // false), flags 3 give (1, true).
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = (Modifier) target;
                    // The positioning callback is created once and cached in the composition slot,
                    // so later passes read it back instead of allocating a new StateSetter.
                    Object remembered = composer.rememberedValue();
                    MutableState state = this.state;
                    ComposerEmpty empty = ComposerCompanion.Empty;
                    if (remembered == empty) {
                        remembered = new StateSetter(state, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    // onGloballyPositioned attaches the cached callback, built around state, on
                    // top of the caller's modifier.
                    Modifier positioned = LayoutModifiers.onGloballyPositioned(modifier, (Function1) remembered);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) extra;
                    ScopedRunner runner = (ScopedRunner) body;
                    // Box-style layout node wrapping the content
                    MeasurePolicy measurePolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignments.TopStart, true);
                    // The compound key hash and composition locals are captured before the node
                    // starts because they describe this call site and are written onto the node
                    // below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materializeModifier(composer, positioned);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = ComposeUiNodeCompanion.Constructor;
                    // On first composition (inserting) a new layout node is created from the
                    // factory; otherwise the node already at this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeFunctions.set(ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy, composer);
                    RuntimeFunctions.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap, composer);
                    KeyHashSetter setter = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten on each
                    // pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        KeyJoiner.applyKeyHash(hashCode, composer, hashCode, setter);
                    }
                    RuntimeFunctions.set(ComposeUiNodeCompanion.SetModifier, materialized, composer);
                    // The content is emitted first and the runner's output second, both inside
                    // this one box node.
                    content.invoke(composer, 0);
                    // A second remembered slot caches the StateAction built from state, so the
                    // runner receives the same Function0 on every pass after the first.
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateAction(state, 29);
                        composer.updateRememberedValue(action);
                    }
                    // renderContent ORs this 6 with its own change bits.
                    runner.renderContent((Function0) action, composer, 6);
                    // Closes the node opened by startReusableNode; without it the composer's group
                    // nesting would be unbalanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The layout id lets a parent measure policy find this child by the name
                    // Container.
                    Modifier modifier2 = LayoutModifiers.layoutId(ModifierCompanion.INSTANCE, "Container");
                    // A property reference to state's value is given to the draw callback rather
                    // than the value itself, so the callback can read the value when it runs
                    // instead of at composition time.
                    StateValueReference reference = new StateValueReference(this.state, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    AlignmentValue alignment = PositionHelpers.alignmentFor((PositionSpec) target);
                    PaddingValues padding = (PaddingValues) extra;
                    float size = MaterialDimensions.size;
                    Modifier drawn = DrawModifiers.draw(modifier2, new DrawCallback(reference, padding, alignment, 10));
                    Function2 content2 = (Function2) body;
                    // From here node emission mirrors variant 0, except that the modifier is the
                    // drawn one and only the body content runs inside.
                    MeasurePolicy measurePolicy2 = BoxLayout.maybeCachedBoxMeasurePolicy(Alignments.TopStart, true);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifiers.materializeModifier(composer2, drawn);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory2 = ComposeUiNodeCompanion.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    RuntimeFunctions.set(ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy2, composer2);
                    RuntimeFunctions.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap2, composer2);
                    KeyHashSetter setter2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode2))) {
                        KeyJoiner.applyKeyHash(hashCode2, composer2, hashCode2, setter2);
                    }
                    RuntimeFunctions.set(ComposeUiNodeCompanion.SetModifier, materialized2, composer2);
                    content2.invoke(composer2, 0);
                    // Closes the node opened by startReusableNode in this branch.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
