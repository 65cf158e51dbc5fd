/*
 * Composable preference screens, each driven the same way: open a restart group, fold per-argument
 * change checks into a dirty bitmask, then either run the body or skip to the group end, and
 * finally store a restart block built from the arguments. PreferenceItem hands a top-bar lambda
 * and a ScreenContent body, built from the same enum choices, to a scaffold. PreferencesScreen
 * emits a scrolling box and column holding four OptionDropdown calls, whose handlers are built
 * around AppPreferences. SwitchPreference reads AppPreferences flows to choose the dark flag for
 * appTheme. ViewModelScreen resolves PreferencesViewModel from the store owner and collects its
 * flows. openSettings launches SettingsActivity.
 */
package pl.pellefen.preferences;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.v1_2;

import app.cache.AvatarKey;
import callbacks.ComposerState;
import callbacks.SpanLambda;
import callbacks.ViewModelEffect;
import collections.Collections2;
import colors.ColorContent;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import app.ui2.ComposeStylesKt;
import enums.EntryList;
import errors.NoBranchException;
import factories.StateFactory;
import flows.SnapshotStateKt;
import foundation.Indication;
import foundation.ScrollPosition;
import app.functions.Function2;
import app.functions.Supplier;
import graphics.Color;
import handlers.ItemSelectionToggle;
import holders.ThemeOptionHolder;
import iterators.EntryIterator;
import keys.KeyJoiner;
import lambdas.ContentLambda;
import app.gallery.ContentLambda2;
import app.gallery.MultiLambda;
import app.gallery.PreferenceContent;
import app.gallery.SelectionBarContent;
import pl.pellefen.preferences.TitleCrossfadeContent;
import lambdas.ViewColorLambda;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnPolicy;
import layout.DividerKt;
import layout.FixedPadding;
import layout.PaddingValues;
import layout.RowKt;
import layout.SpacedArrangement;
import lazylist.PopupMenuKt;
import lifecycle.ExtrasProvider;
import lifecycle.StoreOwner;
import lists.LazyListHolder;
import material.BarColors;
import material.ClickableItemContent;
import material.ContentColorKt;
import material.DialogTextContent;
import material.DropdownMenuKt;
import material.ElevationKt;
import material.Palette;
import material.PaletteKt;
import material.ScaffoldKt;
import material.ShapeScheme;
import material.ShapeSchemeKt;
import material.SurfaceKt;
import material.TextFieldKt;
import material.ThemeColors;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.LayoutNodeHolder;
import node.NodeFactory;
import node.NodeSetter;
import owners.LocalStoreOwner;
import platform.LocalKeys;
import popup.PopupMenuContent;
import provided.ProvidedValue;
import app.util.AppUtils;
import restart.SectionContentRestart;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKeys;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.ObservableState;
import runtime.ObservableValue;
import runtime.ScopeUpdate;
import runtime.StaticLocalKey;
import saveable.SaveableStates;
import screen.InterlocutorScreen;
import screens.ScreenEffect;
import app.samples.compose.TextLambda;
import scrolling.ThemeHolderKt;
import selection.ModeSelectionHandler;
import shapes.CornerShape;
import surfaces.SurfaceContent;
import system.ThemeSystem;
import theme.ThemeContent;
import theme.ThemeContentLambda;
import tuples.Pair;
import ui.Alignment;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.Modifier;
import unit.Direction;
import unit.Dp;
import viewmodel.EmptyExtras;
import viewmodel.Extras;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Only static members are declared, so nothing here depends on an instance.
 */
public abstract class PreferenceScreensKt {

    /**
     * Shared lambdas are created once when the class loads, so every call that passes one reuses
     * the same instance. The first constructor argument serves as the lambda's key.
     */
    public static final ComposableLambda firstContent = new ComposableLambda(-2006495615, new ContentLambda(4), false);

    public static final ComposableLambda secondContent = new ComposableLambda(552007442, new ColorContent(13, (byte) 0), false);

    /**
     * Passed to SurfaceKt.topBar in ThemedSurface as its third argument.
     */
    public static final ComposableLambda topBarActions = new ComposableLambda(2011948381, new ContentLambda(5), false);

    public static final ComposableLambda fourthContent = new ComposableLambda(1404395301, new ColorContent(14, (byte) 0), false);

    /**
     * Passed to TextFieldKt.render at the bottom of PreferencesScreen.
     */
    public static final ComposableLambda footerContent = new ComposableLambda(-282921184, new ContentLambda(6), false);

    /**
     * Each tracked argument takes two bits of dirty. The higher bit (4, 32, 256, 2048) is set when
     * the composer reports a change, the lower bit (2, 16, 128, 1024) otherwise, and 0x6000 marks
     * the modifier slot as unchanged. Skipping is allowed only when masking with 0x2493 yields
     * 9362. With nothing changed, dirty is 0x6492 and masks to 0x2492, so the call can skip; a
     * changed index gives 0x2490 and forces the body to run. The body shows a styledDialog whose
     * three slots are lambdas closing over index and the suppliers.
     */
    public static final void SectionContent(int index, Supplier compositionAction, Supplier compositionAction2, Supplier compositionAction3, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1544066212);
        int dirty = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changedInstance(compositionAction) ? 32 : 16) | (composer.changedInstance(compositionAction2) ? 256 : 128) | (composer.changedInstance(compositionAction3) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposeStylesKt.styledDialog(ComposableLambdas.composableLambda(-31350021, new AdConsentHolder(index), composer), ComposableLambdas.composableLambda(-187330563, new DialogTextContent(index, compositionAction), composer), ComposableLambdas.composableLambda(-81197530, new BannerAdLoader(index, compositionAction2, compositionAction3), composer), 0.0F, null, null, composer, 3510, 240);
            // After running, the restart block captures EmptyModifier; after skipping, it keeps
            // the caller's modifier.
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means the runtime may recompose this call alone. The stored block is
        // built from the arguments and the original changed flags, not from the computed dirty
        // value.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionContentRestart(index, compositionAction, compositionAction2, compositionAction3, resultModifier, changed);
        }
    }

    /**
     * Draws the top app bar. The container and content colors come from
     * ThemeContent.topBarColorPair for the listener and enabled flag, and the container color is
     * also handed to the host View through a side effect. The bar gets a title lambda, a
     * SelectionBarContent lambda wrapping compositionAction, and the shared topBarActions. The
     * enum argument is tracked by its ordinal through changedInt.
     */
    public static final void ThemedSurface(String title, ThemeChangeListener themeChangeListener, boolean enabled, Supplier compositionAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1395789742);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInt(themeChangeListener.ordinal()) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(compositionAction) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The consumed local is cast to Context. The returned Pair holds the container color
            // first and the content color second, each read as the packed long in Color.value.
            Pair colorPair = ThemeContent.topBarColorPair((Context) composer.consume(AndroidCompositionLocals_androidKt.b), themeChangeListener, enabled, composer);
            long containerColor = ((Color) colorPair.first).value;
            long contentColor = ((Color) colorPair.second).value;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // View.isInEditMode is true inside layout tooling, where the side effect is left out.
            // The two branches use different group keys, so the slot table stays aligned when the
            // flag differs between runs.
            if (!view.isInEditMode()) {
                composer.startReplaceableGroup(-1900775175);
                // The ViewColorLambda is remembered. It is rebuilt only when the View instance or
                // the container color changes, or on first composition, when the slot still holds
                // the empty marker.
                boolean invalid = composer.changedInstance(view) | composer.changedLong(containerColor);
                Object effect = composer.rememberedValue();
                if (invalid || effect == ComposerKeys.EMPTY) {
                    effect = new ViewColorLambda(view, containerColor, 2);
                    composer.updateRememberedValue(effect);
                }
                // The remembered lambda is handed to sideEffect instead of being run inline during
                // composition.
                ComposablesKt.sideEffect((Supplier) effect, composer);
            } else {
                composer.startReplaceableGroup(-1908463020);
            }
            // Closes whichever replaceable group the branch above opened.
            composer.endReplaceableGroup(false);
            // contentColor is passed for all three slots after the 0L argument.
            BarColors barColors = ThemeColors.topAppBarColors(containerColor, 0L, contentColor, contentColor, contentColor, composer, 34);
            // The first lambda closes over title and the second wraps compositionAction in
            // SelectionBarContent. topBarActions is the shared static lambda, and barColors
            // carries the colors computed above.
            SurfaceKt.topBar(ComposableLambdas.composableLambda(-1332818318, new TextLambda(title, 7), composer), ComposableLambdas.composableLambda(598307316, new SelectionBarContent(compositionAction, 1, (byte) 0), composer), topBarActions, 0.0F, null, barColors, null, composer, 3510, 176);
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiLambda(title, themeChangeListener, enabled, compositionAction, resultModifier, changed);
        }
    }

    /**
     * Draws a surface-backed item. It provides descendants with a content color derived from the
     * palette surface and with an absolute elevation, then composes SurfaceContent with the medium
     * shape, the click and long-click actions, and a ContentLambda2 holding the texts, avatar key
     * and elevated flag. Each argument is compared only when the caller's changed bits for its
     * slot are zero, so a caller that already reports a verdict spares the comparison. indication
     * gets no comparison of its own; its slot bits come only from changed.
     */
    public static final void ClickableItem(String text, String secondaryText, AvatarKey avatarKey, boolean elevated, Indication indication, Supplier compositionAction, Supplier compositionAction2, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(918777699);
        int dirty;
        // (changed & 6) == 0 means the caller gave no verdict for text, so the composer compares
        // it; otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(secondaryText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(avatarKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(elevated) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(compositionAction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(compositionAction2) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults says the modifier was omitted. Its slot is then marked unchanged
        // with 0xc00000, and EmptyModifier replaces the modifier once the body runs.
        int modifierDefault = defaults & 0x80;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            resultModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            resultModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        } else {
            resultModifier = modifier;
        }
        // Skipping needs the lower bit in every slot covered by 0x492493, indication's slot
        // included. With all eight set, the masked value is
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490, and the call may skip.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resultModifier = emptyModifier;
            }
            // Tonal and shadow elevation are both 1 when elevated and 0 otherwise.
            float elevation = elevated ? 1.0F : 0.0F;
            float shadowElevation = elevated ? 1.0F : 0.0F;
            CornerShape shape = ((ShapeScheme) composer.consume(ShapeSchemeKt.LOCAL_SHAPES)).medium;
            // The item's own modifier goes to this inner content lambda, while SurfaceContent
            // below receives EmptyModifier.
            ComposableLambda content = ComposableLambdas.composableLambda(943907396, new ContentLambda2(resultModifier, compositionAction2, elevated, avatarKey, text, secondaryText), composer);
            // These null checks run only on the executing path, after the content lambda is built;
            // a skipped call never reaches them.
            Intrinsics.checkNotNullParameter(indication, "indication");
            Intrinsics.checkNotNullParameter(compositionAction, "onClick");
            Intrinsics.checkNotNullParameter(compositionAction2, "onLongClick");
            ProvidedValue[] providedValues = new ProvidedValue[2];
            // Descendants see the content color paired with the palette surface. They also see an
            // elevation equal to the inherited LOCAL_ELEVATION plus this item's own: an inherited
            // 2 with elevated true gives 3.
            long surfaceColor = ((Palette) composer.consume(PaletteKt.LOCAL_PALETTE)).surface;
            long contentColor = PaletteKt.contentColorFor(surfaceColor, composer);
            LocalKey elevationKey = ElevationKt.LOCAL_ELEVATION;
            float absoluteElevation = ((Dp) composer.consume(elevationKey)).value + elevation;
            providedValues[0] = ContentColorKt.LOCAL_CONTENT_COLOR.provides(new Color(contentColor));
            providedValues[1] = elevationKey.provides(new Dp(absoluteElevation));
            // provideLocals makes both values visible to SurfaceContent. SurfaceContent receives
            // the shape, the surface color, the absolute and shadow elevations, the indication,
            // the long-click and click actions, and the content.
            ComposablesKt.provideLocals(providedValues, ComposableLambdas.composableLambda(1963286028, new SurfaceContent(emptyModifier, shape, surfaceColor, absoluteElevation, shadowElevation, indication, compositionAction2, compositionAction, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableItemContent(text, secondaryText, avatarKey, elevated, indication, compositionAction, compositionAction2, resultModifier, changed, defaults);
        }
    }

    /**
     * Wraps a TermsComposeContent lambda built from themeOptionHolder in
     * ThemeContent.defaultTheme. With one tracked argument, the skip test is just whether dirty &
     * 3 equals 2. The restart block uses the two-argument TermsComposeContent constructor, a
     * different one from the content lambda's.
     */
    public static final void ContentPlaceholder(ThemeOptionHolder themeOptionHolder, Composer composer, int changed) {
        composer.startRestartGroup(47315441);
        int dirty = (composer.changedInstance(themeOptionHolder) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeContent.defaultTheme(ComposableLambdas.composableLambda(950958895, new TermsComposeContent(themeOptionHolder, 1, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TermsComposeContent(themeOptionHolder, changed);
        }
    }

    /**
     * Shows a scaffold for PreferencesViewModel. The items, isEmpty and enabledCount flows are
     * collected as state, a positive count installs an extra handler, and the scaffold's top bar
     * and body lambdas receive those states, the view model and a remembered toggle. OR-ing 0x580
     * marks the modifier and view-model slots unchanged, so only stateHolder and onValueChange
     * decide skipping. With both unchanged, dirty is 0x592, which masks to 0x492 = 1170 and
     * permits a skip.
     */
    public static final void ViewModelScreen(ThemeOptionHolder stateHolder, Function2 onValueChange, Modifier modifier, PreferencesViewModel addImageMessageContinuation, Composer composer, int changed) {
        composer.startRestartGroup(-1572992995);
        int dirty = changed | (composer.changedInstance(stateHolder) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | 0x580;
        PreferencesViewModel viewModel;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
            // is set and the defaults are still valid, the caller's modifier and view model are
            // reused without consulting the store owner.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
                viewModel = addImageMessageContinuation;
            } else {
                StoreOwner owner = LocalStoreOwner.current(composer);
                // A missing owner is a hard error: IllegalStateException is thrown instead of
                // composing without a view model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that implement ExtrasProvider contribute their default extras; any other
                // owner gets EmptyExtras.DEFAULT.
                Extras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).defaultExtras() : EmptyExtras.DEFAULT;
                // v1_2.C receives the Kotlin class, the owner and the extras, and its result is
                // cast to PreferencesViewModel.
                viewModel = (PreferencesViewModel) v1_2.C(Reflection.getOrCreateKotlinClass(PreferencesViewModel.class), owner, extras, composer);
                resultModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // Collecting the flows as state ties recomposition to their emissions. count is read
            // right here, so a change in enabledCount recomposes this function itself. The other
            // two states are handed on as objects and read inside the lambdas.
            ObservableValue contentState = SnapshotStateKt.collectAsState(viewModel.items, composer);
            ObservableValue extraState = SnapshotStateKt.collectAsState(viewModel.isEmpty, composer);
            ObservableState countState = SnapshotStateKt.collectAsState(viewModel.enabledCount, composer);
            int count = ((Number) countState.getValue()).intValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // While count is above zero, a remembered SettingsToggleAction is passed to X1_2.a
            // along with false. At zero or below, an empty group with another key keeps the slot
            // table in step.
            if (count > 0) {
                composer.startReplaceableGroup(1354453455);
                boolean callbackInvalid = composer.changedInstance(viewModel);
                Object callback = composer.rememberedValue();
                if (callbackInvalid || callback == empty) {
                    callback = new SettingsToggleAction(viewModel, 2);
                    composer.updateRememberedValue(callback);
                }
                X1_2.a(false, (Supplier) callback, composer, 0, 1);
            } else {
                composer.startReplaceableGroup(1349358853);
            }
            composer.endReplaceableGroup(false);
            // The ItemSelectionToggle handed to the scaffold body is remembered and rebuilt only
            // when the view model instance changes.
            boolean handlerInvalid = composer.changedInstance(viewModel);
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new ItemSelectionToggle(24, viewModel);
                composer.updateRememberedValue(handler);
            }
            Function2 onAction = (Function2) handler;
            // The top bar lambda gets countState, stateHolder and the view model. The body gets
            // the items state, the modifier, the isEmpty state, onValueChange and the remembered
            // toggle.
            ScaffoldKt.scaffold(resultModifier, ComposableLambdas.composableLambda(-1478060327, new ViewModelEffect(countState, stateHolder, viewModel, 11), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(1463698350, new ScreenEffect(contentState, resultModifier, extraState, onValueChange, onAction), composer), composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            viewModel = addImageMessageContinuation;
        }
        // The restart block captures the resolved view model along with the other arguments.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InterlocutorScreen(stateHolder, onValueChange, resultModifier, viewModel, changed);
        }
    }

    /**
     * Lays out content in PopupMenuKt.lazyColumn with a spacing of 4 between items and padding
     * taken from contentPadding, where only the top grows, by 12. Every argument is compared only
     * when its bits in changed are zero.
     */
    public static final void PopupMenu(LazyListHolder lazyListHolder, Function2 onDismiss, Function2 content, Modifier modifier, PaddingValues contentPadding, Composer composer, int changed) {
        composer.startRestartGroup(1982108849);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyListHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(contentPadding) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SpacedArrangement arrangement = Arrangements.spacedBy(4);
            StaticLocalKey directionKey = LocalKeys.LAYOUT_DIRECTION;
            // Start and end come from a_2.e and a_2.d with the current layout direction. Top adds
            // 12 to the given top, so 8 becomes 20, and bottom passes through unchanged.
            float start = androidx.compose.foundation.layout.a_2.e(contentPadding, (Direction) composer.consume(directionKey));
            float top = contentPadding.top() + 12;
            float end = androidx.compose.foundation.layout.a_2.d(contentPadding, (Direction) composer.consume(directionKey));
            float bottom = contentPadding.bottom();
            FixedPadding padding = new FixedPadding(start, top, end, bottom);
            // invalid is nonzero when lazyListHolder, onDismiss or content carries its changed
            // bit; for onDismiss that is (dirty & 0x70) == 32. Only then, or on first composition,
            // is the SpanLambda rebuilt. Modifier and padding are not captured by it, so they need
            // no check.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object listContent = composer.rememberedValue();
            if (invalid != 0 || listContent == ComposerKeys.EMPTY) {
                listContent = new SpanLambda(lazyListHolder, onDismiss, content, 13);
                composer.updateRememberedValue(listContent);
            }
            // dirty >> 9 & 0xe moves the modifier's bits from 1024/2048 down to 2/4, the position
            // of lazyColumn's first argument. A changed modifier (2048) becomes 4.
            PopupMenuKt.lazyColumn(modifier, null, padding, arrangement, null, null, false, null, (Function2) listContent, composer, dirty >> 9 & 0xe | 0x6000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original changed flags plus the trailing 3 for
            // PopupMenuContent.
            scope.block = new PopupMenuContent(lazyListHolder, onDismiss, content, modifier, contentPadding, changed, 3);
        }
    }

    /**
     * Shows an exposed dropdown whose open flag lives in saveable state. The menu content is a
     * DropdownMenuContent lambda holding the options, selected index, enabled flag, expanded
     * state, label and onOptionSelected. Bit 8 of defaults means enabled was omitted: its slot is
     * marked unchanged with 0xc00, and the value becomes true once the body runs. A caller that
     * passes false with defaults 8 therefore still gets an enabled dropdown.
     */
    public static final void OptionDropdown(String label, ArrayList options, int selectedIndex, boolean enabled, Function2 onOptionSelected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(22346953);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(options) ? 32 : 16) | (composer.changedInt(selectedIndex) ? 256 : 128);
        int enabledDefault = defaults & 8;
        int dirtyAll = (enabledDefault != 0 ? dirty | 0xc00 : dirty | (composer.changedBoolean(enabled) ? 2048 : 1024)) | (composer.changedInstance(onOptionSelected) ? 16384 : 8192);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The StateFactory is remembered on first composition only. With an empty inputs
            // array, rememberSaveable has no keys that could reset it, so the expanded flag
            // persists across argument changes.
            Object[] inputs = new Object[0];
            Object stateFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (stateFactory == empty) {
                stateFactory = new StateFactory(25);
                composer.updateRememberedValue(stateFactory);
            }
            ObservableValue expandedState = (ObservableValue) SaveableStates.rememberSaveable(inputs, (Supplier) stateFactory, composer, 48);
            boolean expanded = (Boolean) expandedState.getValue();
            // The ComposerState callback for expansion changes is rebuilt only when the state
            // object itself changes.
            boolean invalid = composer.changed(expandedState);
            Object onExpandedChange = composer.rememberedValue();
            if (invalid || onExpandedChange == empty) {
                onExpandedChange = new ComposerState(expandedState, 14);
                composer.updateRememberedValue(onExpandedChange);
            }
            // exposedDropdown gets the current expanded value and that callback. The content
            // lambda receives the state object itself, cast to l0.b0.
            DropdownMenuKt.exposedDropdown(expanded, (Function2) onExpandedChange, null, ComposableLambdas.composableLambda(435322975, new DropdownMenuContent(options, selectedIndex, enabled, (l0.b0) expandedState, label, onOptionSelected), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionContent(label, options, selectedIndex, enabled, onOptionSelected, changed, defaults);
        }
    }

    /**
     * Emits a vertically scrolling box holding a padded column. The column has four OptionDropdown
     * rows, for PremiumStatus, PremiumInfo, PremiumLevel and ThemeChangeListener, with
     * DividerKt.space between them and footerContent last. Each row's labels come from resource
     * ids chosen by ordinal, its selected index from indexOf on its entry list, and its handler
     * from a remembered object given AppPreferences. enabled is not compared and 0x180000 marks
     * the modifier slot unchanged. With the other five unchanged, the masked value is
     * 2+16+128+1024+65536+524288 = 590994, so the call may skip.
     */
    public static final void PreferencesScreen(PremiumStatus premiumStatus, PremiumInfo premiumInfo, PremiumLevel premiumLevel, ThemeChangeListener themeChangeListener, boolean enabled, boolean showSystemDefault, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1506703472);
        int dirty = changed | (composer.changedInt(premiumStatus.ordinal()) ? 4 : 2) | (composer.changedInt(premiumInfo.ordinal()) ? 32 : 16) | (composer.changedInt(premiumLevel.ordinal()) ? 256 : 128) | (composer.changedInt(themeChangeListener.ordinal()) ? 2048 : 1024) | (composer.changedBoolean(showSystemDefault) ? 131072 : 65536) | 0x180000;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x90493 & dirty) != 590994)) {
            // AppPreferences is fetched from INSTANCE_HOLDER for the consumed Context, and the
            // same object is passed to every handler built below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppPreferences preferences = (AppPreferences) AppPreferences.INSTANCE_HOLDER.get(context);
            // The scroll position is remembered, and verticalScroll applies it to the box
            // modifier.
            ScrollPosition scrollPosition = ThemeHolderKt.rememberScroll(composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier scrollModifier = ThemeHolderKt.verticalScroll(emptyModifier, scrollPosition, true);
            // The box aligns its child at TOP_START. Its key hash, local map and materialized
            // modifier are taken before its node starts.
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignment.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifier.materialize(composer, scrollModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory nodeFactory = LayoutNodeHolder.constructor;
            // On first insertion a new node comes from the factory; on later runs useNode reuses
            // the existing node. The setters below update it either way.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeHolder.setMeasurePolicy;
            ComposablesKt.setNodeValue(setMeasurePolicy, boxPolicy, composer);
            NodeSetter setLocalMap = LayoutNodeHolder.setLocalMap;
            ComposablesKt.setNodeValue(setLocalMap, boxLocals, composer);
            NodeSetter setCompositeKeyHash = LayoutNodeHolder.setCompositeKeyHash;
            // The composite key hash is applied only when inserting or when it differs from the
            // remembered one, so an unchanged value is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyJoiner.applyKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = LayoutNodeHolder.setModifier;
            ComposablesKt.setNodeValue(setModifier, boxModifier, composer);
            float spacing = 32;
            // a_2.h receives the empty modifier and 32, and the result is materialized as the
            // column's modifier.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, spacing);
            // The column uses TOP arrangement and START alignment. It becomes a child of the box
            // because the box node is still open, and it reuses the same factory and setters.
            ColumnPolicy columnPolicy = RowKt.columnPolicy(Arrangements.TOP, Alignment.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposablesKt.setNodeValue(setMeasurePolicy, columnPolicy, composer);
            ComposablesKt.setNodeValue(setLocalMap, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyJoiner.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposablesKt.setNodeValue(setModifier, columnModifier, composer);
            // SYSTEM_DEFAULT is only offered when showSystemDefault is set
            ArrayList statuses = new ArrayList<>();
            // Declaration order is kept, so positions in statuses line up with the labels built
            // next.
            EntryList statusEntries = PremiumStatus.entries;
            statusEntries.getClass();
            EntryIterator statusIterator = new EntryIterator(2, statusEntries);
            while (statusIterator.hasNext()) {
                Object entry = statusIterator.next();
                PremiumStatus status = (PremiumStatus) entry;
                if (showSystemDefault || status != PremiumStatus.SYSTEM_DEFAULT) {
                    statuses.add(entry);
                }
            }
            // The label loop gets its own group because its number of stringResource calls follows
            // statuses, which can be shorter on one run than another.
            composer.startReplaceableGroup(870609040);
            // The list is presized from statuses, with 10 as the fallback argument. Labels are
            // added in the order of statuses, so label i belongs to statuses.get(i).
            ArrayList statusLabels = new ArrayList<>(Collections2.collectionSizeOrDefault(statuses, 10));
            int size = statuses.size();
            int position = 0;
            while (position < size) {
                Object entry = statuses.get(position);
                position++;
                int ordinal = ((PremiumStatus) entry).ordinal();
                // label string resource per entry
                int labelRes;
                // Ordinals 0, 1 and 2 each get their own resource, and any other ordinal throws
                // NoBranchException. A new PremiumStatus constant therefore needs a branch here
                // before this screen can show it.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoBranchException();
                        }
                        labelRes = 2131886855;
                    } else {
                        labelRes = 2131886851;
                    }
                } else {
                    labelRes = 2131886853;
                }
                statusLabels.add(AppUtils.stringResource(labelRes, composer));
            }
            composer.endReplaceableGroup(false);
            // When premiumStatus was filtered out, such as SYSTEM_DEFAULT with showSystemDefault
            // false, indexOf returns -1, and that value is passed on as the selected index.
            int statusIndex = statuses.indexOf(premiumStatus);
            String statusTitle = AppUtils.stringResource(2131886846, composer);
            // The handler is given the filtered statuses list that produced the labels. It is
            // rebuilt when the preferences or list instance changes.
            boolean statusInvalid = composer.changedInstance(preferences) | composer.changedInstance(statuses);
            Object onStatusSelected = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (statusInvalid || onStatusSelected == empty) {
                onStatusSelected = new ModeSelectionHandler(15, preferences, statuses);
                composer.updateRememberedValue(onStatusSelected);
            }
            // The false is overridden: defaults 8 flags enabled as omitted, so OptionDropdown uses
            // true.
            OptionDropdown(statusTitle, statusLabels, statusIndex, false, (Function2) onStatusSelected, composer, 0, 8);
            // DividerKt.space gets c_2.c of the empty modifier and 32 as the gap between rows.
            DividerKt.space(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing));
            composer.startReplaceableGroup(870640766);
            // PremiumInfo entries are not filtered, so label positions match the entry list
            // directly and indexOf on that list finds the selection.
            EntryList infoEntries = PremiumInfo.entries;
            ArrayList infoLabels = new ArrayList<>(Collections2.collectionSizeOrDefault(infoEntries, 10));
            EntryIterator infoIterator = new EntryIterator(2, infoEntries);
            while (infoIterator.hasNext()) {
                int ordinal = ((PremiumInfo) infoIterator.next()).ordinal();
                int labelRes;
                // Same three-way mapping as the status labels but with its own resources; other
                // ordinals throw NoBranchException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoBranchException();
                        }
                        labelRes = 2131886821;
                    } else {
                        labelRes = 2131886823;
                    }
                } else {
                    labelRes = 2131886822;
                }
                infoLabels.add(AppUtils.stringResource(labelRes, composer));
            }
            composer.endReplaceableGroup(false);
            int infoIndex = infoEntries.indexOf(premiumInfo);
            String infoTitle = AppUtils.stringResource(2131886820, composer);
            // This is the only row whose enabled flag is honored (defaults 0), and it turns off
            // when premiumStatus is LIGHT.
            boolean infoEnabled = premiumStatus != PremiumStatus.LIGHT;
            boolean infoInvalid = composer.changedInstance(preferences) | composer.changedInstance(infoEntries);
            Object onInfoSelected = composer.rememberedValue();
            if (infoInvalid || onInfoSelected == empty) {
                // The three ThemeSelectionHandler instances differ only in their entry list and in
                // the trailing 0, 1 or 2.
                onInfoSelected = new ThemeSelectionHandler(preferences, infoEntries, 0);
                composer.updateRememberedValue(onInfoSelected);
            }
            OptionDropdown(infoTitle, infoLabels, infoIndex, infoEnabled, (Function2) onInfoSelected, composer, 0, 0);
            DividerKt.space(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing));
            composer.startReplaceableGroup(870684273);
            EntryList levelEntries = PremiumLevel.entries;
            ArrayList levelLabels = new ArrayList<>(Collections2.collectionSizeOrDefault(levelEntries, 10));
            EntryIterator levelIterator = new EntryIterator(2, levelEntries);
            while (levelIterator.hasNext()) {
                // labelRes starts at the resource for ordinal 0, so only ordinals 1 to 4 overwrite
                // it; any ordinal past 4 throws NoBranchException.
                int labelRes = 2131886841;
                int ordinal = ((PremiumLevel) levelIterator.next()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new NoBranchException();
                                }
                                labelRes = 2131886854;
                            } else {
                                labelRes = 2131886847;
                            }
                        } else {
                            labelRes = 2131886850;
                        }
                    } else {
                        labelRes = 2131886848;
                    }
                }
                levelLabels.add(AppUtils.stringResource(labelRes, composer));
            }
            composer.endReplaceableGroup(false);
            int levelIndex = levelEntries.indexOf(premiumLevel);
            String levelTitle = AppUtils.stringResource(2131886849, composer);
            boolean levelInvalid = composer.changedInstance(preferences) | composer.changedInstance(levelEntries);
            Object onLevelSelected = composer.rememberedValue();
            if (levelInvalid || onLevelSelected == empty) {
                onLevelSelected = new ThemeSelectionHandler(preferences, levelEntries, 1);
                composer.updateRememberedValue(onLevelSelected);
            }
            // Enabled is forced to true here as well, through defaults 8.
            OptionDropdown(levelTitle, levelLabels, levelIndex, false, (Function2) onLevelSelected, composer, 0, 8);
            DividerKt.space(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing));
            composer.startReplaceableGroup(870724051);
            EntryList listenerEntries = ThemeChangeListener.entries;
            ArrayList listenerLabels = new ArrayList<>(Collections2.collectionSizeOrDefault(listenerEntries, 10));
            EntryIterator listenerIterator = new EntryIterator(2, listenerEntries);
            while (listenerIterator.hasNext()) {
                int labelRes;
                // Seven ordinals, 0 to 6, are mapped. Four of these ids also appear in the level
                // mapping above, so those two dropdowns share some label strings.
                switch (((ThemeChangeListener) listenerIterator.next()).ordinal()) {
                    case 0:
                        labelRes = 2131886841;
                        break;
                    case 1:
                        labelRes = 2131886857;
                        break;
                    case 2:
                        labelRes = 2131886852;
                        break;
                    case 3:
                        labelRes = 2131886848;
                        break;
                    case 4:
                        labelRes = 2131886850;
                        break;
                    case 5:
                        labelRes = 2131886856;
                        break;
                    case 6:
                        labelRes = 2131886854;
                        break;
                    default:
                        throw new NoBranchException();
                }
                listenerLabels.add(AppUtils.stringResource(labelRes, composer));
            }
            composer.endReplaceableGroup(false);
            int listenerIndex = listenerEntries.indexOf(themeChangeListener);
            String listenerTitle = AppUtils.stringResource(2131886858, composer);
            boolean listenerInvalid = composer.changedInstance(preferences) | composer.changedInstance(listenerEntries);
            Object onListenerSelected = composer.rememberedValue();
            if (listenerInvalid || onListenerSelected == empty) {
                onListenerSelected = new ThemeSelectionHandler(preferences, listenerEntries, 2);
                composer.updateRememberedValue(onListenerSelected);
            }
            // Enabled is again forced to true through defaults 8.
            OptionDropdown(listenerTitle, listenerLabels, listenerIndex, false, (Function2) onListenerSelected, composer, 0, 8);
            // The gap before the footer uses 48 instead of 32.
            DividerKt.space(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 48));
            // footerContent is drawn through TextFieldKt.render with c_2.n applied to the empty
            // modifier.
            TextFieldKt.render(androidx.compose.foundation.layout.c_2.n(emptyModifier, 0.0F, 280, 1), null, null, null, null, footerContent, composer, 196614, 30);
            // The two closes with true pair with the two startNode calls, ending the column first
            // and then the box.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // After running, the restart block keeps EmptyModifier rather than the caller's
            // modifier.
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentWrapper(premiumStatus, premiumInfo, premiumLevel, themeChangeListener, enabled, showSystemDefault, resultModifier, changed);
        }
    }

    /**
     * Applies the app theme around a PreferencesContent lambda. The theme appearance, dark
     * background, theme and toolbar theme flows of AppPreferences are collected as state, and the
     * appearance ordinal decides darkTheme. appTheme receives that flag with the current
     * PremiumInfo and PremiumLevel. enabled is never compared, so its unchanged bit (16) must come
     * from changed. With that bit set and title and stateHolder unchanged, the value masked by
     * 0x93 is 2+16+128 = 146, and the call may skip.
     */
    public static final void SwitchPreference(String title, boolean enabled, ThemeOptionHolder stateHolder, Composer composer, int changed) {
        composer.startRestartGroup(128395224);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(stateHolder) ? 256 : 128);
        // darkTheme starts true, which is the value ordinal 1 keeps.
        boolean darkTheme = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppPreferences preferences = (AppPreferences) AppPreferences.INSTANCE_HOLDER.get(composer.consume(AndroidCompositionLocals_androidKt.b));
            ObservableValue statusState = SnapshotStateKt.collectAsState(preferences.themeAppearanceFlow, composer);
            ObservableValue infoState = SnapshotStateKt.collectAsState(preferences.darkBackgroundFlow, composer);
            ObservableValue levelState = SnapshotStateKt.collectAsState(preferences.themeFlow, composer);
            ObservableValue customState = SnapshotStateKt.collectAsState(preferences.toolbarThemeFlow, composer);
            int ordinal = ((PremiumStatus) statusState.getValue()).ordinal();
            // Ordinal 0 forces a light theme, ordinal 1 keeps true, and ordinal 2 follows
            // ThemeSystem.isSystemDark. Any other ordinal throws NoBranchException after opening
            // and closing an empty group. Each branch has its own group key, so the slot table
            // stays aligned when the appearance changes.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceableGroup(-1166224360);
                        composer.endReplaceableGroup(false);
                        throw new NoBranchException();
                    }
                    composer.startReplaceableGroup(-1166218259);
                    darkTheme = ThemeSystem.isSystemDark(composer);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1793089453);
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-1793142984);
                composer.endReplaceableGroup(false);
                darkTheme = false;
            }
            // The content lambda receives the four state objects rather than their values, plus
            // title, the computed darkTheme, enabled and stateHolder.
            ThemeContent.appTheme(darkTheme, (PremiumInfo) infoState.getValue(), (PremiumLevel) levelState.getValue(), null, ComposableLambdas.composableLambda(-664092450, new app.gallery.PreferencesContent(title, (runtime.ComposerState) statusState, darkTheme, (runtime.ComposerState) infoState, (runtime.ComposerState) levelState, (runtime.ComposerState) customState, enabled, stateHolder), composer), composer, 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemeOptionContent(title, enabled, stateHolder, changed);
        }
    }

    /**
     * Builds the preference page as a scaffold. The top bar lambda closes over title, listener,
     * enabled and stateHolder, and the body is a ScreenContent lambda holding the four enum
     * choices, enabled and showSystemDefault. Eight arguments are compared, and 0x6000000 marks
     * the modifier slot unchanged. Skipping needs every lower bit:
     * 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922 after masking.
     */
    public static final void PreferenceItem(String title, PremiumStatus premiumStatus, boolean enabled, PremiumInfo premiumInfo, PremiumLevel premiumLevel, ThemeChangeListener themeChangeListener, boolean showSystemDefault, ThemeOptionHolder stateHolder, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1175862520);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInt(premiumStatus.ordinal()) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInt(premiumInfo.ordinal()) ? 2048 : 1024) | (composer.changedInt(premiumLevel.ordinal()) ? 16384 : 8192) | (composer.changedInt(themeChangeListener.ordinal()) ? 131072 : 65536) | (composer.changedBoolean(showSystemDefault) ? 1048576 : 524288) | (composer.changedInstance(stateHolder) ? 8388608 : 4194304) | 0x6000000;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ComposableLambda topBarContent = ComposableLambdas.composableLambda(1923007164, new ThemeContentLambda(title, themeChangeListener, enabled, stateHolder, 4), composer);
            ComposableLambda screenContent = ComposableLambdas.composableLambda(-183102393, new ScreenContent(premiumStatus, premiumInfo, premiumLevel, themeChangeListener, enabled, showSystemDefault), composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The scaffold receives EmptyModifier, and its remaining optional slots are passed as
            // null or zero.
            ScaffoldKt.scaffold(emptyModifier, topBarContent, null, null, null, 0, 0L, 0L, null, screenContent, composer, 805306422, 508);
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreferenceContent(title, premiumStatus, enabled, premiumInfo, premiumLevel, themeChangeListener, showSystemDefault, stateHolder, resultModifier, changed);
        }
    }

    /**
     * Starts SettingsActivity with only the privacy level's ordinal, stored under the int extra
     * "scrollTo", so reordering StrangerPrivacyLevel constants changes the value sent. Android
     * accepts startActivity from a non-Activity context only when FLAG_ACTIVITY_NEW_TASK is set,
     * and it is not added here, so an Activity context is expected.
     */
    public static void openSettings(Context context, StrangerPrivacyLevel strangerPrivacyLevel) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("scrollTo", strangerPrivacyLevel.ordinal());
        context.startActivity(intent);
    }
}
