/*
 * Builds the theme settings screen out of composable functions that share one protocol: each opens
 * a restart group, folds per-argument change bits into a flag word, either emits its content or
 * skips the group, and then registers a restart block holding its arguments so the runtime can
 * call it again. ColoredLabel picks a content color for a background color from the current
 * AppColorScheme and draws a Surface. PreferencesPanel collects four AppPreferences flows as state
 * and hands them to a content lambda inside ThemeProvider. The two option lists build a row
 * holding a label and a column of radio buttons, each wired to a remembered
 * PreferenceAndCacheAction. The static lambda constants are built once at class load, and
 * saveTheme pushes a chosen PremiumLevel into the shared state flow and SharedPreferences.
 */
package app.settings.theme;

import app.chat.ContentLambda;
import app.chat.LambdaHolder;
import app.chat4.PreferenceAndCacheAction;
import app.functions.Supplier;
import app.graphics.ColorKt;
import app.samples.compose.ComponentSamples;
import app.ui2.ComposeStylesKt;

import layout.ColumnLayout;
import layout.MeasurePolicy;
import layout.RowKt;
import layout.RowLayout;
import layout.UpdateBlock;
import layout.Arrangement;

import node.ComposeUiNodeCompanion;
import node.LayoutNodeFactory;
import node.Setter;

import widgets.AdConsentHolder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import material3.AppColorScheme;
import material3.AppColors;
import material3.ClickableSurfaceKt;
import material3.ComposeTextField;
import material3.RadioButtonKt;
import material3.SurfaceKt;


import runtime.Composer;
import runtime.ComposerKeys;
import runtime.ComposerState;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdate;
import runtime.Updater;

import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;

import composition.KeyJoiner;
import kotlin.jvm.internal.Intrinsics;

import state.SnapshotStateKt;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import themes.ThemeProvider;

public abstract class ThemeComposables {

    /**
     * All twenty-five lambda constants are assigned exactly once, in the static initializer at the
     * end of the class. Within this class, only coloredLabelLambda, primaryLambda and
     * secondaryLambda are read by the composables.
     */
    public static final ComposableLambda coloredLabelLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;
    public static final ComposableLambda switchLambda;
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda chipLambda;
    public static final ComposableLambda cardLambda;
    public static final ComposableLambda sliderLambda;
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda listItemLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda toolbarOptionsLambda;
    public static final ComposableLambda preferencesPanelLambda;
    public static final ComposableLambda themeOptionsLambda;
    public static final ComposableLambda themeRowLambda;
    public static final ComposableLambda accentLambda;
    public static final ComposableLambda tintLambda;
    public static final ComposableLambda surfaceLambda;
    public static final ComposableLambda shadowLambda;
    public static final ComposableLambda borderLambda;
    public static final ComposableLambda rippleLambda;
    public static final ComposableLambda previewLambda;
    public static final ComposableLambda badgeLambda;
    public static final ComposableLambda titleLambda;

    /**
     * Shows a styled dialog whose two slots are filled by primaryLambda and secondaryLambda. It
     * takes no data of its own, so the only thing that decides whether it runs is the incoming
     * flag word.
     */
    public static void TitleSection(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1061913334);
        // OR-ing in 6 marks the modifier slot as known, so only bit 0 of i matters below. For
        // example, i = 0 gives (6 & 3) == 2, so the second shouldExecute argument is false, while
        // i = 1 gives 3, so it is true.
        int i2 = i | 6;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ComposeStylesKt.styledDialog(
                    primaryLambda,
                    secondaryLambda,
                    null, 0.0f, null, null, composer, 438, 248);
            // The caller's modifier is replaced after the dialog is emitted, so the restart block
            // built below captures Modifier.Companion rather than the original argument.
            modifier = Modifier.Companion;
        } else {
            // On the skip path nothing is emitted, and modifier keeps the value passed in, which
            // then goes into the restart block.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope. In that case no
        // block is stored and the function is only recomposed through its caller.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new UpdateBlock(modifier, i, 1);
        }
    }

    /**
     * Draws a Surface with the given background color and a content color chosen for it, with the
     * text rendered by the ColorLabel content lambda.
     */
    public static void ColoredLabel(String text, long color, Modifier modifier, Composer composer, int i) {
        int i2;
        Modifier companion;
        long value;
        composer.startRestartGroup(-1688825654);
        // Each argument gets a two-bit slot, where 4 means changed and 2 means unchanged for the
        // text. The color slot sits three bits higher and uses 32 and 16.
        if (composer.changed(text)) {
            i2 = i | 4;
        } else {
            i2 = i | 2;
        }
        if (composer.changed(color)) {
            i2 |= 32;
        } else {
            i2 |= 16;
        }
        // Both bits of the modifier slot (128 and 256) are set unconditionally, so the modifier
        // can never be the reason the body runs.
        i2 |= 384;
        // Mask 147 keeps bit 0, the low bit of the text slot, the low bit of the color slot and
        // bit 128. The result equals 146 only when nothing changed. Example: with text unchanged
        // (2), color changed (32) and i = 0, i2 & 147 is 2 + 128 = 130, which is not 146, so the
        // body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The scheme is read from the composition local every time the body runs, so a new
            // scheme is picked up whenever this label recomposes.
            AppColorScheme appColors2 = (AppColorScheme) composer.consume(AppColors.LocalAppColors);
            // Pick the scheme's matching content color for a known background, else derive one
            if (ColorKt.isEqual(color, appColors2.key1)) {
                // Every branch opens and immediately closes its own replaceable group with a
                // distinct key. This keeps the group structure consistent whichever of the
                // thirteen branches is taken.
                composer.startReplaceableGroup(218117257);
                composer.end(false);
                value = appColors2.value1;
            } else {
                if (ColorKt.isEqual(color, appColors2.key2)) {
                    composer.startReplaceableGroup(218119250);
                    composer.end(false);
                    value = appColors2.value2;
                } else if (ColorKt.isEqual(color, appColors2.key3)) {
                    composer.startReplaceableGroup(218121291);
                    composer.end(false);
                    value = appColors2.value3;
                } else if (ColorKt.isEqual(color, appColors2.key4)) {
                    composer.startReplaceableGroup(218123412);
                    composer.end(false);
                    value = appColors2.value4;
                } else if (ColorKt.isEqual(color, appColors2.key5)) {
                    composer.startReplaceableGroup(218125482);
                    composer.end(false);
                    value = appColors2.value5;
                } else if (ColorKt.isEqual(color, appColors2.key6)) {
                    composer.startReplaceableGroup(218127539);
                    composer.end(false);
                    value = appColors2.value6;
                } else if (ColorKt.isEqual(color, appColors2.key7)) {
                    composer.startReplaceableGroup(218129644);
                    composer.end(false);
                    value = appColors2.value7;
                } else if (ColorKt.isEqual(color, appColors2.key8)) {
                    composer.startReplaceableGroup(218131433);
                    composer.end(false);
                    value = appColors2.value8;
                } else if (ColorKt.isEqual(color, appColors2.key9)) {
                    composer.startReplaceableGroup(218133360);
                    composer.end(false);
                    value = appColors2.value9;
                } else if (ColorKt.isEqual(color, appColors2.key10)) {
                    composer.startReplaceableGroup(218135504);
                    composer.end(false);
                    value = appColors2.value10;
                } else if (ColorKt.isEqual(color, appColors2.key11)) {
                    composer.startReplaceableGroup(218137351);
                    composer.end(false);
                    value = appColors2.value11;
                } else if (ColorKt.isEqual(color, appColors2.key12)) {
                    composer.startReplaceableGroup(218139216);
                    composer.end(false);
                    value = appColors2.value12;
                } else {
                    // The fallback is the only branch that does composable work inside its group.
                    // colorFromTheme takes the composer, so it must sit between
                    // startReplaceableGroup and end for its state to stay inside this group.
                    composer.startReplaceableGroup(218140226);
                    value = AppColors.colorFromTheme(color, composer);
                    composer.end(false);
                }
            }
            // The content lambda captures both text and color, so the label is drawn from the same
            // values the surface uses.
            ComposableLambda composableLambdaComposableLambda = ComposableLambdaKt.composableLambda(-366611419, new ColorLabel(text, color), composer);
            companion = Modifier.Companion;
            // color is passed as the background and value as the content color. (i2 << 3) & 896
            // moves the color's change bits from bits 4–6 to bits 7–9, the slot of the Surface's
            // third parameter. Example: a changed color, 32, becomes 256.
            SurfaceKt.Surface(
                    companion,
                    null, color, value, 0.0f, 0.0f, null,
                    composableLambdaComposableLambda, composer, (i2 << 3 & 896) | 12582918, 114);
        } else {
            // When the body is skipped, the caller's modifier is kept so the restart block
            // rebuilds the call with the same arguments.
            composer.skipToGroupEnd();
            companion = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives the original flag word i, not i2, so change bits are
            // recomputed from scratch on the next call.
            scopeUpdateEndRestartGroup.block = new DialogContent(text, color, companion, i);
        }
    }

    /**
     * Reads the theme-related preferences as composition state and renders PreferencesContent
     * inside ThemeProvider.
     */
    public static void PreferencesPanel(int i, Composer composer) {
        composer.startRestartGroup(1220985881);
        // Here the raw flag word is passed straight through: with i == 0 the second argument is
        // false, and any nonzero i makes it true.
        if (composer.shouldExecute(i & 1, i != 0)) {
            // The preferences object is looked up from the context supplied by LocalContext. A
            // different context instance is passed on to INSTANCE_HOLDER.get.
            AppPreferences appPreferencesGetInstance = AppPreferences.INSTANCE_HOLDER.get(composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            // The four collectAsState calls run unconditionally and in a fixed order on every
            // execution. Making one of them conditional or reordering them would shift the
            // runtime's positional state between recompositions.
            ComposerState stateCollectAsState = SnapshotStateKt.collectAsState(appPreferencesGetInstance.themeAppearanceFlow, composer);
            ComposerState stateCollectAsState2 = SnapshotStateKt.collectAsState(appPreferencesGetInstance.darkBackgroundFlow, composer);
            ComposerState stateCollectAsState3 = SnapshotStateKt.collectAsState(appPreferencesGetInstance.themeFlow, composer);
            ComposerState stateCollectAsState4 = SnapshotStateKt.collectAsState(appPreferencesGetInstance.toolbarThemeFlow, composer);
            // The four state objects, not their current values, go to PreferencesContent, so the
            // content reads them itself when it composes.
            ThemeProvider.provide(
                    ComposableLambdaKt.composableLambda(
                            2143799255, new PreferencesContent(stateCollectAsState, stateCollectAsState2, stateCollectAsState3, stateCollectAsState4, 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps only i, since the function has no other arguments.
            scopeUpdateEndRestartGroup.block = new LambdaHolder(i);
        }
    }

    /**
     * Shows ThemeSettingsContent inside a ClickableSurface, with coloredLabelLambda as the
     * surface's second argument. The four enum arguments are captured by the content lambda.
     */
    public static void ThemeSelectionRow(
            PremiumStatus premiumStatus, PremiumInfo premiumInfo, PremiumLevel premiumLevel, ThemeChangeListener themeChangeListener, Modifier modifier, Composer composer, int i) {
        int i2;
        int i3;
        Modifier companion;
        int i4;
        int i8;
        composer.startRestartGroup(-945877483);
        // Changes are detected by comparing ordinals, so only switching to a different constant of
        // the same enum counts as a change.
        if (composer.changed(premiumStatus.ordinal())) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        if (composer.changed(premiumInfo.ordinal())) {
            i3 = 32;
        } else {
            i3 = 16;
        }
        int i5 = i | i2 | i3;
        if (composer.changed(premiumLevel.ordinal())) {
            i4 = 256;
        } else {
            i4 = 128;
        }
        int i6 = i5 | i4;
        if (composer.changed(themeChangeListener.ordinal())) {
            i8 = 2048;
        } else {
            i8 = 1024;
        }
        // 24576 sets both bits of the modifier slot (8192 and 16384), so the modifier is never
        // what triggers a run.
        int i7 = i6 | i8 | 24576;
        // Mask 9363 keeps bit 0 and the low bit of each of the five slots. The result equals 9362
        // only when all four enums are unchanged. Example: if only the listener changed, it
        // contributes 2048 instead of 1024, the masked value is 8338, and the body runs.
        if (composer.shouldExecute(i7 & 1, (i7 & 9363) != 9362)) {
            // The four values are captured in the order level, listener, status, info, which
            // differs from this method's parameter order.
            ComposableLambda themeSettingsContent = ComposableLambdaKt.composableLambda(
                    1610213412, new ThemeSettingsContent(premiumLevel, themeChangeListener, premiumStatus, premiumInfo), composer);
            companion = Modifier.Companion;
            // The surface always gets Modifier.Companion. The caller's modifier is only carried
            // forward on the skip path.
            ClickableSurfaceKt.ClickableSurface(
                    companion,
                    coloredLabelLambda,
                    null, null, null, 0, 0L, 0L, null,
                    themeSettingsContent,
                    composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
            companion = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // All four enums plus the modifier that was actually used are stored, so a restart
            // repeats the same call.
            scopeUpdateEndRestartGroup.block = new ThemeSelectionRowUpdate(premiumStatus, premiumInfo, premiumLevel, themeChangeListener, companion, i);
        }
    }

    /**
     * Renders a "Theme:" label beside a column of five radio buttons, one per PremiumLevel option.
     * A button is selected when premiumLevel is that constant.
     */
    public static void ThemeOptionsList(PremiumLevel premiumLevel, Modifier modifier, Composer composer, int i) {
        int i2;
        Modifier companion;
        composer.startRestartGroup(-1519531284);
        if (composer.changed(premiumLevel.ordinal())) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        // 48 sets both modifier-slot bits. With mask 19, the body is skipped only when bit 0 is
        // clear and premiumLevel's ordinal is unchanged (i3 & 19 == 18).
        int i3 = i | i2 | 48;
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // The context is read once and shared by all five remembered actions, so a new context
            // instance causes all of them to be rebuilt.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The row lays out children from the start and centres them vertically, so the label
            // lines up with the middle of the column.
            RowLayout rowLayoutRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0);
            // The compound key hash identifies this position in the composition and is written
            // onto the node below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier companion2 = Modifier.Companion;
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composer, companion2);
            LayoutNodeFactory layoutNodeFactory = ComposeUiNodeCompanion.Constructor;
            // On first composition a new layout node is created from the factory. On later passes
            // the existing node at this position is reused. Every startReusableNode must be
            // balanced by one end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy and resolved locals are pushed into the node on every execution.
            // Updater.set is expected to write only when the value differs from the stored one.
            Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, rowLayoutRowMeasurePolicy, composer);
            Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, compositionLocalMapCurrentCompositionLocalScope, composer);
            Setter setter = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written when the node is new or the remembered hash no longer
            // matches, so a reused node whose position changed gets the new hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyJoiner.updateCompositeKeyHash(hashCode, composer, hashCode, setter);
            }
            Updater.set(ComposeUiNodeCompanion.SetModifier, modifierMaterialize, composer);
            // The label is a plain text child of the row, placed before the column so it appears
            // to its left.
            ComposeTextField.Text(
                    "Theme:", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            // The column's modifier comes from AdConsentHolder's current padding, read on each
            // execution, rather than from the modifier parameter.
            Modifier optionsModifier = AdConsentHolder.toModifier(AdConsentHolder.currentPadding(composer));
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = ComposedModifierKt.materialize(composer, optionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicyColumnMeasurePolicy, composer);
            Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, compositionLocalMapCurrentCompositionLocalScope2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                KeyJoiner.updateCompositeKeyHash(hashCode2, composer, hashCode2, setter);
            }
            Updater.set(ComposeUiNodeCompanion.SetModifier, modifierMaterialize2, composer);
            PremiumLevel premiumLevel2 = PremiumLevel.BLUE;
            // Each action is remembered in its own slot and rebuilt only on first composition
            // (slot is Empty) or when the context instance changes. Because slots are positional,
            // the five remember blocks must stay in this order.
            boolean zChanged = composer.changedInstance(context);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerKeys.Empty) {
                // Each option passes a distinct code to PreferenceAndCacheAction: 8 to 12 here,
                // and 1 to 7 in ToolbarThemeOptions.
                objRememberedValue = new PreferenceAndCacheAction(context, 8);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The selection test uses reference equality on enum constants, so exactly one button
            // is selected for any non-null premiumLevel among the five.
            RadioButtonKt.RadioButton(
                    premiumLevel == premiumLevel2, (Supplier) objRememberedValue, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Blue", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            PremiumLevel premiumLevel3 = PremiumLevel.YELLOW;
            boolean zChanged2 = composer.changedInstance(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == ComposerKeys.Empty) {
                objRememberedValue2 = new PreferenceAndCacheAction(context, 9);
                composer.updateRememberedValue(objRememberedValue2);
            }
            RadioButtonKt.RadioButton(
                    premiumLevel == premiumLevel3, (Supplier) objRememberedValue2, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Yellow", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            PremiumLevel premiumLevel4 = PremiumLevel.CLASSIC;
            boolean zChanged3 = composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == ComposerKeys.Empty) {
                objRememberedValue3 = new PreferenceAndCacheAction(context, 10);
                composer.updateRememberedValue(objRememberedValue3);
            }
            RadioButtonKt.RadioButton(
                    premiumLevel == premiumLevel4, (Supplier) objRememberedValue3, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Classic", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            PremiumLevel premiumLevel5 = PremiumLevel.GREEN;
            boolean zChanged4 = composer.changedInstance(context);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == ComposerKeys.Empty) {
                objRememberedValue4 = new PreferenceAndCacheAction(context, 11);
                composer.updateRememberedValue(objRememberedValue4);
            }
            RadioButtonKt.RadioButton(
                    premiumLevel == premiumLevel5, (Supplier) objRememberedValue4, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Green", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            PremiumLevel premiumLevel6 = PremiumLevel.DYNAMIC;
            boolean zChanged5 = composer.changedInstance(context);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue5 == ComposerKeys.Empty) {
                objRememberedValue5 = new PreferenceAndCacheAction(context, 12);
                composer.updateRememberedValue(objRememberedValue5);
            }
            RadioButtonKt.RadioButton(
                    premiumLevel == premiumLevel6, (Supplier) objRememberedValue5, null, false,
                    null, composer, 0);
            // The embedded newline puts the qualifier on a second line of the label.
            ComposeTextField.Text(
                    "Dynamic\n(Android 12+)", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            // The first end(true) closes the column node and the second closes the row node.
            // Dropping either would leave later siblings nested inside this layout.
            composer.end(true);
            composer.end(true);
            // After a full run the restart block records Modifier.Companion, the modifier the row
            // was actually built with.
            companion = companion2;
        } else {
            composer.skipToGroupEnd();
            companion = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The trailing 10 and the 9 in ToolbarThemeOptions distinguish the two restart uses of
            // ContentLambda.
            scopeUpdateEndRestartGroup.block = new ContentLambda(premiumLevel, companion, i, 10);
        }
    }

    /**
     * Renders a "Toolbar Theme:" label beside a column of seven radio buttons for
     * ThemeChangeListener values. The layout and remember rules match ThemeOptionsList.
     */
    public static void ToolbarThemeOptions(ThemeChangeListener themeChangeListener, Modifier modifier, Composer composer, int i) {
        int i2;
        Modifier companion;
        composer.startRestartGroup(-1337630076);
        if (composer.changed(themeChangeListener.ordinal())) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        // As in ThemeOptionsList, the modifier slot is pre-set with 48, so only a change in the
        // listener's ordinal, or bit 0, lets the body run.
        int i4 = i | i2 | 48;
        if (composer.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
            RowLayout rowLayoutRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier companion2 = Modifier.Companion;
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composer, companion2);
            LayoutNodeFactory layoutNodeFactory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, rowLayoutRowMeasurePolicy, composer);
            Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, compositionLocalMapCurrentCompositionLocalScope, composer);
            Setter setter = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyJoiner.updateCompositeKeyHash(hashCode, composer, hashCode, setter);
            }
            Updater.set(ComposeUiNodeCompanion.SetModifier, modifierMaterialize, composer);
            ComposeTextField.Text(
                    "Toolbar Theme:", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            Modifier modifier2 = AdConsentHolder.toModifier(AdConsentHolder.currentPadding(composer));
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = ComposedModifierKt.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicyColumnMeasurePolicy, composer);
            Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, compositionLocalMapCurrentCompositionLocalScope2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                KeyJoiner.updateCompositeKeyHash(hashCode2, composer, hashCode2, setter);
            }
            Updater.set(ComposeUiNodeCompanion.SetModifier, modifierMaterialize2, composer);
            // Unlike ThemeOptionsList, the context is read after the column node is set up. Its
            // value is the same, but the consume now happens inside the column's group.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean zChanged = composer.changedInstance(context);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerKeys.Empty) {
                // Codes 1 to 7 are used for the seven toolbar options, in the order they appear.
                objRememberedValue = new PreferenceAndCacheAction(context, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            // DEFAULT is compared directly. The other six constants go through locals first, but
            // every comparison is by reference.
            RadioButtonKt.RadioButton(
                    themeChangeListener == ThemeChangeListener.DEFAULT, (Supplier) objRememberedValue, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Default", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            ThemeChangeListener themeChangeListener2 = ThemeChangeListener.TRANSPARENT;
            boolean zChanged2 = composer.changedInstance(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == ComposerKeys.Empty) {
                objRememberedValue2 = new PreferenceAndCacheAction(context, 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            RadioButtonKt.RadioButton(
                    themeChangeListener == themeChangeListener2, (Supplier) objRememberedValue2, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Transparent", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            ThemeChangeListener themeChangeListener3 = ThemeChangeListener.YELLOW;
            boolean zChanged3 = composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == ComposerKeys.Empty) {
                objRememberedValue3 = new PreferenceAndCacheAction(context, 3);
                composer.updateRememberedValue(objRememberedValue3);
            }
            RadioButtonKt.RadioButton(
                    themeChangeListener == themeChangeListener3, (Supplier) objRememberedValue3, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Yellow", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            ThemeChangeListener themeChangeListener4 = ThemeChangeListener.GREY;
            boolean zChanged4 = composer.changedInstance(context);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == ComposerKeys.Empty) {
                objRememberedValue4 = new PreferenceAndCacheAction(context, 4);
                composer.updateRememberedValue(objRememberedValue4);
            }
            RadioButtonKt.RadioButton(
                    themeChangeListener == themeChangeListener4, (Supplier) objRememberedValue4, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Grey", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            ThemeChangeListener themeChangeListener5 = ThemeChangeListener.CLASSIC;
            boolean zChanged5 = composer.changedInstance(context);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue5 == ComposerKeys.Empty) {
                objRememberedValue5 = new PreferenceAndCacheAction(context, 5);
                composer.updateRememberedValue(objRememberedValue5);
            }
            RadioButtonKt.RadioButton(
                    themeChangeListener == themeChangeListener5, (Supplier) objRememberedValue5, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Classic", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            ThemeChangeListener themeChangeListener6 = ThemeChangeListener.GREEN;
            boolean zChanged6 = composer.changedInstance(context);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue6 == ComposerKeys.Empty) {
                objRememberedValue6 = new PreferenceAndCacheAction(context, 6);
                composer.updateRememberedValue(objRememberedValue6);
            }
            RadioButtonKt.RadioButton(
                    themeChangeListener == themeChangeListener6, (Supplier) objRememberedValue6, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Green", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            ThemeChangeListener themeChangeListener7 = ThemeChangeListener.DYNAMIC;
            boolean zChanged7 = composer.changedInstance(context);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue7 == ComposerKeys.Empty) {
                objRememberedValue7 = new PreferenceAndCacheAction(context, 7);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // DYNAMIC is the last option, so its remembered action takes the seventh slot of this
            // column.
            RadioButtonKt.RadioButton(
                    themeChangeListener == themeChangeListener7, (Supplier) objRememberedValue7, null, false,
                    null, composer, 0);
            ComposeTextField.Text(
                    "Dynamic\n(Android 12+)", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
            // These calls close the column and then the row, matching the two startReusableNode
            // calls above.
            composer.end(true);
            composer.end(true);
            companion = companion2;
        } else {
            composer.skipToGroupEnd();
            companion = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block captures the listener, the modifier actually used, and the
            // original flag word.
            scopeUpdateEndRestartGroup.block = new ContentLambda(themeChangeListener, companion, i, 9);
        }
    }

    static {
        // Each constant pairs a fixed key with a content object and false as its third argument.
        // Because this block runs when the class loads, every field is set before any composable
        // here can read it.
        titleLambda = new ComposableLambda(-1153178563, new LambdaHolder(18, (byte) 0), false);
        coloredLabelLambda = new ComposableLambda(-923318055, new LambdaHolder(19, (byte) 0), false);
        preferencesPanelLambda = new ComposableLambda(677432882, new ComponentSamples(10), false);
        themeRowLambda = new ComposableLambda(-244708871, new LambdaHolder(23, (byte) 0), false);
        themeOptionsLambda = new ComposableLambda(1337643194, new LambdaHolder(24, (byte) 0), false);
        toolbarOptionsLambda = new ComposableLambda(-452439818, new LambdaHolder(25, (byte) 0), false);
        previewLambda = new ComposableLambda(589326205, new ComponentSamples(12), false);
        accentLambda = new ComposableLambda(-149782213, new ComponentSamples(13), false);
        surfaceLambda = new ComposableLambda(-275131184, new ComponentSamples(14), false);
        tintLambda = new ComposableLambda(319814866, new ComponentSamples(15), false);
        borderLambda = new ComposableLambda(12854586, new ComponentSamples(11), false);
        iconLambda = new ComposableLambda(-1728997548, new LambdaHolder(26, (byte) 0), false);
        rippleLambda = new ComposableLambda(-61029911, new LambdaHolder(27, (byte) 0), false);
        shadowLambda = new ComposableLambda(-524668408, new LambdaHolder(28, (byte) 0), false);
        headerLambda = new ComposableLambda(1162119748, new ComponentSamples(16), false);
        dividerLambda = new ComposableLambda(-1282257417, new LambdaHolder(29, (byte) 0), false);
        badgeLambda = new ComposableLambda(1974557879, new ComponentSamples(17), false);
        chipLambda = new ComposableLambda(-1906744434, new ComponentSamples(18), false);
        cardLambda = new ComposableLambda(-680365579, new ComponentSamples(19), false);
        buttonLambda = new ComposableLambda(-1066269078, new ComponentSamples(7), false);
        switchLambda = new ComposableLambda(-1161139743, new ComponentSamples(8), false);
        sliderLambda = new ComposableLambda(726423865, new LambdaHolder(20, (byte) 0), false);
        listItemLambda = new ComposableLambda(-1752772684, new ComponentSamples(9), false);
        primaryLambda = new ComposableLambda(1758386645, new LambdaHolder(21, (byte) 0), false);
        secondaryLambda = new ComposableLambda(-275007401, new LambdaHolder(22, (byte) 0), false);
    }

    // Publishes the chosen theme to the in-memory state and persists it under "theme"
    public static final void saveTheme(Context context, PremiumLevel premiumLevel) {
        // This lookup uses getInstance with the raw context, whereas PreferencesPanel goes through
        // INSTANCE_HOLDER.get.
        AppPreferences companion = AppPreferences.getInstance(context);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = companion.themeMutable;
        // The in-memory flow is updated before anything is written to disk, so collectors of
        // themeMutable see the new level without waiting for storage.
        mutableStateFlow.setValue(premiumLevel);
        SharedPreferences.Editor objEdit = companion.prefs.edit();
        // The level is stored under its enum constant name, so the stored value depends on
        // constant names, not on their ordinals.
        objEdit.putString("theme", premiumLevel.name());
        // apply commits to the in-memory preferences at once and writes to disk in the background.
        // It reports no failure, so a failed disk write does not reach this method.
        objEdit.apply();
    }
}
