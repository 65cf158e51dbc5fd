/*
 * Wraps a child composable in one of eight variants, chosen by caseIndex, as a two-argument
 * function of a Composer and an int of change flags. Each call first asks shouldExecute whether to
 * run the body and calls skipToGroupEnd when it says no. Case 0 calls the child directly. Every
 * other case emits one box layout node: it builds a modifier, opens the node, applies the
 * NodeSetters in a fixed order, then calls the child inside the node before end(true) closes it.
 * The variants differ only in the modifier chain and in the boolean passed to
 * BoxLayout.measurePolicy.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.functions.BiFunction;

import box.BoxLayout;

import checks.Requirements;

import dimens.Dimensions;

import helpers.KeyJoiner;

import kotlin.jvm.internal.Intrinsics;

import lang.Unit;

import measure.MeasurePolicy;

import modifier.Alignments;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.Modifier2;
import modifier.ModifierMaterializer;

import node.KeyHashSetter;
import node.LayoutNodeFactory;
import node.NodeSetters;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.LocalMap;

import spacing.LayoutSpecs;

/**
 * Both fields are final, so each instance stays bound to one variant for its lifetime. Any
 * caseIndex outside 0 to 6, including negative values, falls to the default branch.
 */
public final class ContentSlot implements BiFunction {
    public final int caseIndex;
    /**
     * Every branch calls this child with the same composer and a changed value of 0, so the child
     * never receives this wrapper's flags.
     */
    public final BiFunction content;

    public ContentSlot(int caseIndex, BiFunction content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                // The low bit of the flags and whether the low two bits differ from 2 decide the
                // call. For example, flags of 2 pass 0 and false, while flags of 3 pass 1 and
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Case 0 opens no node of its own, so whatever the child emits lands in the
                    // node the caller is currently building.
                    this.content.apply(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o1;
                int intValue2 = ((Number) o2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Centered variant: a_2.g is applied to the empty modifier with
                    // LayoutSpecs.centeredSpec, and a HorizontalAlignElement for
                    // centerHorizontally is appended after it in the chain.
                    Modifier2 base2 = androidx.compose.foundation.layout.a_2.g(Modifier.EMPTY, LayoutSpecs.centeredSpec);
                    HorizontalAlignment alignment2 = Alignments.centerHorizontally;
                    Modifier2 aligned2 = base2.then(new HorizontalAlignElement(alignment2));
                    // Top-start box policy with false as the second argument; only the default
                    // branch passes true.
                    MeasurePolicy policy2 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    // The long compound key hash is folded to an int so it can be compared with
                    // the remembered value below and passed to updateKeyHash.
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap locals2 = composer2.currentLocals();
                    // The modifier is materialized against the composer before startNode opens the
                    // node, so the node later receives the materialized result and not the raw
                    // chain.
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer2, aligned2);
                    LayoutNodeFactory layoutNodeFactory2 = NodeSetters.factory;
                    // startNode must come before either createNode or useNode. While inserting, a
                    // fresh node is built from the shared factory; otherwise the existing node at
                    // this position is used. The setters that follow act on whichever node is
                    // current.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy and locals are handed to ComposeHelpers.update on every run,
                    // policy first, then locals.
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, policy2, composer2);
                    ComposeHelpers.update(NodeSetters.setLocals, locals2, composer2);
                    KeyHashSetter keyHashSetter2 = NodeSetters.setKeyHash;
                    // The key hash is written only while inserting or when the remembered value
                    // differs. For example, a remembered 17 against a hash of 42 calls
                    // updateKeyHash, while equal values skip it.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode2)) {
                        KeyJoiner.updateKeyHash(hashCode2, composer2, hashCode2, keyHashSetter2);
                    }
                    // The modifier is applied last, after policy, locals and key hash.
                    ComposeHelpers.update(NodeSetters.setModifier, materialized2, composer2);
                    Integer num2 = 0;
                    // The child runs after the node is fully configured and before end(true), so
                    // anything it emits becomes this node's content.
                    this.content.apply(composer2, num2);
                    // end(true) closes the node opened by startNode. The startNode/end pair must
                    // stay balanced in every branch that emits a node.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) o1;
                int intValue3 = ((Number) o2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    if (!(1.0f > 0.0d)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Weighted variant: a LayoutWeightElement with weight 1.0 and false starts the
                    // chain, a_2.g adds LayoutSpecs.weightedSpec, and a HorizontalAlignElement for
                    // start is appended last.
                    Modifier2 base3 = androidx.compose.foundation.layout.a_2.g(new LayoutWeightElement(1.0f, false),
                            LayoutSpecs.weightedSpec);
                    HorizontalAlignment alignment3 = Alignments.start;
                    Modifier2 aligned3 = base3.then(new HorizontalAlignElement(alignment3));
                    // From here to end(true), node emission follows the same order as case 1, only
                    // with aligned3 as the modifier.
                    MeasurePolicy policy3 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int hashCode3 = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap locals3 = composer3.currentLocals();
                    Modifier2 materialized3 = ModifierMaterializer.materialize(composer3, aligned3);
                    LayoutNodeFactory layoutNodeFactory3 = NodeSetters.factory;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(layoutNodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, policy3, composer3);
                    ComposeHelpers.update(NodeSetters.setLocals, locals3, composer3);
                    KeyHashSetter keyHashSetter3 = NodeSetters.setKeyHash;
                    // Same key hash rule as case 1: it is written while inserting or when the
                    // remembered value differs from hashCode3.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), hashCode3)) {
                        KeyJoiner.updateKeyHash(hashCode3, composer3, hashCode3, keyHashSetter3);
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, materialized3, composer3);
                    Integer num3 = 0;
                    // The child is called inside the weighted node, so its output is laid out
                    // under that node's modifier.
                    this.content.apply(composer3, num3);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) o1;
                int intValue4 = ((Number) o2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Padded variant: c_2.b receives the empty modifier,
                    // Dimensions.horizontalInset, 0.0f and 2. Unlike cases 1 and 2, no alignment
                    // element is appended.
                    float inset4 = Dimensions.horizontalInset;
                    Modifier2 padded4 = androidx.compose.foundation.layout.c_2.b(Modifier.EMPTY, inset4, 0.0f, 2);
                    // Same top-start policy with false and the same emission order as case 1, with
                    // padded4 as the node modifier.
                    MeasurePolicy policy4 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int hashCode4 = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap locals4 = composer4.currentLocals();
                    Modifier2 materialized4 = ModifierMaterializer.materialize(composer4, padded4);
                    LayoutNodeFactory layoutNodeFactory4 = NodeSetters.factory;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(layoutNodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, policy4, composer4);
                    ComposeHelpers.update(NodeSetters.setLocals, locals4, composer4);
                    KeyHashSetter keyHashSetter4 = NodeSetters.setKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), hashCode4)) {
                        KeyJoiner.updateKeyHash(hashCode4, composer4, hashCode4, keyHashSetter4);
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, materialized4, composer4);
                    Integer num4 = 0;
                    // The child sits inside the padded node and is called with 0 as its flags.
                    this.content.apply(composer4, num4);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) o1;
                int intValue5 = ((Number) o2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Cases 4, 5 and 6 have identical bodies: a top-start box with the empty
                    // modifier around the child. They differ only in the caseIndex that selects
                    // them.
                    MeasurePolicy policy5 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int hashCode5 = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap locals5 = composer5.currentLocals();
                    // Even the empty modifier goes through materialize, so in every node-emitting
                    // case the node's modifier is whatever materialize returns.
                    Modifier2 materialized5 = ModifierMaterializer.materialize(composer5, Modifier.EMPTY);
                    LayoutNodeFactory layoutNodeFactory5 = NodeSetters.factory;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(layoutNodeFactory5);
                    } else {
                        composer5.useNode();
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, policy5, composer5);
                    ComposeHelpers.update(NodeSetters.setLocals, locals5, composer5);
                    KeyHashSetter keyHashSetter5 = NodeSetters.setKeyHash;
                    // Key hash rule as in case 1, compared against hashCode5.
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), hashCode5)) {
                        KeyJoiner.updateKeyHash(hashCode5, composer5, hashCode5, keyHashSetter5);
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, materialized5, composer5);
                    Integer num5 = 0;
                    this.content.apply(composer5, num5);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) o1;
                int intValue6 = ((Number) o2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Same plain box as case 4.
                    MeasurePolicy policy6 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int hashCode6 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap locals6 = composer6.currentLocals();
                    Modifier2 materialized6 = ModifierMaterializer.materialize(composer6, Modifier.EMPTY);
                    LayoutNodeFactory layoutNodeFactory6 = NodeSetters.factory;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(layoutNodeFactory6);
                    } else {
                        composer6.useNode();
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, policy6, composer6);
                    ComposeHelpers.update(NodeSetters.setLocals, locals6, composer6);
                    KeyHashSetter keyHashSetter6 = NodeSetters.setKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), hashCode6)) {
                        KeyJoiner.updateKeyHash(hashCode6, composer6, hashCode6, keyHashSetter6);
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, materialized6, composer6);
                    Integer num6 = 0;
                    this.content.apply(composer6, num6);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) o1;
                int intValue7 = ((Number) o2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Same plain box as cases 4 and 5.
                    MeasurePolicy policy7 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int hashCode7 = Long.hashCode(composer7.compoundKeyHash);
                    LocalMap locals7 = composer7.currentLocals();
                    Modifier2 materialized7 = ModifierMaterializer.materialize(composer7, Modifier.EMPTY);
                    LayoutNodeFactory layoutNodeFactory7 = NodeSetters.factory;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(layoutNodeFactory7);
                    } else {
                        composer7.useNode();
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, policy7, composer7);
                    ComposeHelpers.update(NodeSetters.setLocals, locals7, composer7);
                    KeyHashSetter keyHashSetter7 = NodeSetters.setKeyHash;
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), hashCode7)) {
                        KeyJoiner.updateKeyHash(hashCode7, composer7, hashCode7, keyHashSetter7);
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, materialized7, composer7);
                    Integer num7 = 0;
                    this.content.apply(composer7, num7);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) o1;
                int intValue8 = ((Number) o2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Default variant: a_2.c is applied to the empty modifier with the string
                    // "Container".
                    Modifier2 container8 = androidx.compose.ui.layout.a_2.c(Modifier.EMPTY, "Container");
                    // The only measure policy in this class built with true as its second
                    // argument. Every other branch passes false.
                    MeasurePolicy policy8 = BoxLayout.measurePolicy(Alignments.topStart, true);
                    int hashCode8 = Long.hashCode(composer8.compoundKeyHash);
                    LocalMap locals8 = composer8.currentLocals();
                    Modifier2 materialized8 = ModifierMaterializer.materialize(composer8, container8);
                    LayoutNodeFactory layoutNodeFactory8 = NodeSetters.factory;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(layoutNodeFactory8);
                    } else {
                        composer8.useNode();
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, policy8, composer8);
                    ComposeHelpers.update(NodeSetters.setLocals, locals8, composer8);
                    KeyHashSetter keyHashSetter8 = NodeSetters.setKeyHash;
                    // Key hash rule as in case 1, compared against hashCode8.
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), hashCode8)) {
                        KeyJoiner.updateKeyHash(hashCode8, composer8, hashCode8, keyHashSetter8);
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, materialized8, composer8);
                    Integer num8 = 0;
                    // As in every node-emitting case, the child runs after the modifier is set and
                    // before end(true).
                    this.content.apply(composer8, num8);
                    composer8.end(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
