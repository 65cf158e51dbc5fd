/*
 * Implements a two-argument function whose behaviour is picked by the integer kind fixed at
 * construction. The two captured values, first and second, are cast to whatever types that kind
 * expects, and apply pairs them with its own two arguments. Most kinds forward to a composable
 * render call, taking a Composer and an Integer. Kind 12 runs a measurement, kind 17 fills an
 * array, kind 19 builds a text-selection context menu and kind 22 processes one slot entry. Every
 * kind except 12 returns Unit.INSTANCE.
 */
package app.chat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import app.apply.RememberManager;
import layout.Arrangements;
import spacing.Spacers;
import app.callbacks.CallbackList;
import app.categories.Categories;
import ui.compose.ChannelCloser;
import app.channelviews.ChannelViews;
import app.clipboard.ClipEntry;
import app.collections.MenuItemList;
import app.consent.ConsentScope;
import app.content.ContentItem;
import app.content.ContentScope;
import app.contextmenu.ContextMenuState;
import app.contextmenu.CustomItemKey;
import app.contextmenu.MenuItem;
import app.contextmenu.MenuItemKeys;
import app.contextmenu.MenuSeparator;
import app.core.Unit;
import app.coroutines.ContextElement;
import app.coroutines.CoroutineContextHolder;
import app.ui.EffectEntry;
import app.effectviews.EffectComposables;
import app.encoding.HexEncoder;
import app.functions.BiFunction;
import app.functions.Function2;
import app.functions.Supplier;
import app.gallery.GalleryComposables;
import app.gallery2.GalleryItem;
import app.graphics.Colors;
import app.graphics.Graphics;
import app.checks.ValueRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import keys.KeyJoiner;
import app.keys.ComposeKey;
import app.keys.KeyScope;
import app.keys.KeyState;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import app.layout.LayoutScope;
import app.material.AdViewContent;
import app.material.Buttons;
import app.material.ComposeTextField;
import app.material.IconComposables;
import app.material.ThemeValues;
import app.material.ThemedContent;
import app.menuscope.MenuScope;
import app.menutype.MenuItemType;
import modifier.Alignments;
import modifier.Modifier;
import modifier.Modifier2;
import modifier.ModifierMaterializer;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.node.KeyHashSetter;
import app.node.LayoutNodeFactory;
import app.notifications.NotificationCenter;
import app.premium.ui.PremiumScreenKt;
import app.premium.ui.ProviderSwitch;
import app.premium.ui2.PremiumScreenComponents;
import app.processtext.ProcessTextAction;
import app.processtext.TextProcessors;
import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.ComposerHelpers;
import app.runtime.LocalMap;
import app.runtime.MutableState;
import app.runtime.NodeLifecycleCallback;
import app.runtime.ObserverHolder;
import app.runtime.ReusableObserver;
import app.runtime.ScopeUpdate;
import app.runtime.SlotOperations;
import app.runtime.SlotWriter;
import app.samples.compose.FileTransferProgress;
import app.samples.compose.MessagePreviewsKt;
import app.samples.compose.TextLambda;
import app.settings.theme.ThemeComposables;
import app.text.TextAlign;
import app.textfield.SelectionAction;
import app.textfield.SelectionLambda;
import app.textfield.SelectionManager;
import text.TextRanges;
import app.ui2.ComposeStylesKt;
import unit.Constraints;
import app.util.AppUtils;
import app.util5.ImageUtils;
import vector.ImageVector;
import com.google.android.gms.internal.ads.vd;
import db.Attachment;
import pl.pellefen.ggpremium.ui.GGPremiumBenefitsActivity;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContentLambda implements BiFunction {
    /**
     * Selects the switch case in apply. Values 0 to 22 have their own cases; any other value,
     * including negative ones, falls to the default case.
     */
    public final /* synthetic */ int kind;

    /**
     * Captured value whose type depends on kind. It is cast unchecked in apply, so a mismatch
     * shows up as a ClassCastException only when apply runs.
     */
    public final /* synthetic */ Object first;

    /**
     * Second captured value, also cast per kind. Kind 13 casts it to a Supplier and kind 19 to a
     * ConsentScope.
     */
    public final /* synthetic */ Object second;




    /**
     * Stores secondArg in second and modifier in first, the reverse of the order the arguments are
     * listed in. flags is not stored.
     */
    public /* synthetic */ ContentLambda(Object secondArg, x0.r_2 modifier, int flags, int kindArg) {
        this.kind = kindArg;
        this.second = secondArg;
        this.first = modifier;
    }

    /**
     * Same field assignment as the three-argument constructor; the leading int is not stored.
     */
    public /* synthetic */ ContentLambda(int flags, int kindArg, Object firstArg, Object secondArg) {
        this.kind = kindArg;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        int intValue;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                Modifier2 modifier2 = (Modifier2) firstValue;
                Function2 function2 = (Function2) secondValue;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                HexEncoder.Content(modifier2, function2, composer, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 1:
                ContentScope contentScope = (ContentScope) firstValue;
                ContentItem contentItem = (ContentItem) secondValue;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                contentScope.Render(contentItem, composer2, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 2:
                EffectEntry effectEntry = (EffectEntry) firstValue;
                List list = (List) secondValue;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                EffectComposables.EffectList(effectEntry, list, composer3, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 3:
                String str = (String) secondValue;
                Modifier2 modifier22 = (Modifier2) firstValue;
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                MessagePreviewsKt.MessageLabel(str, (modifier.UiModifier) modifier22, (app.runtime.UiComposer) composer4, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 4:
                FileTransferProgress fileTransferProgress = (FileTransferProgress) firstValue;
                Supplier supplier = (Supplier) secondValue;
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                MessagePreviewsKt.TransferProgress(fileTransferProgress, (app.functions.Callback0) supplier, (app.runtime.UiComposer) composer5, ComposerHelpers.updateChangedFlags(7));
                return unit;
            case 5:
                Attachment attachment = (Attachment) firstValue;
                BiFunction biFunction = (BiFunction) secondValue;
                Composer composer6 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                // Runs the body or skips the group depending on shouldExecute, given bit 0 of the
                // flags and whether bits 0–1 differ from 2. For example, arg2 = 2 passes (0,
                // false), while arg2 = 3 passes (1, true).
                if (composer6.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MessagePreviewsKt.LinkPeekPreview(attachment, biFunction, null, (app.runtime.UiComposer) composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ValueRef callableRef = (ValueRef) firstValue;
                String str2 = (String) secondValue;
                Composer composer7 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                if (composer7.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The icon button's click is a DispatchLambda2 of kind 7 around callableRef,
                    // and its content is a remembered TextLambda showing str2 under a fixed lambda
                    // key.
                    Buttons.IconButton(new DispatchLambda2(7, callableRef), null, false, null, null, ComposableLambdas.rememberLambda(-1648532103, new TextLambda(str2, 2), composer7), composer7, 1572864, 62);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                NotificationCenter notificationCenter = (NotificationCenter) firstValue;
                Context context = (Context) secondValue;
                Composer composer8 = (Composer) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                if (composer8.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The non-short-circuit | makes both changed calls run every time, so each
                    // input is compared even when the first already reports a change.
                    boolean changed = composer8.changed(notificationCenter) | composer8.changed(context);
                    Object remembered = composer8.rememberedValue();
                    // The DispatchTask is rebuilt only when either input changed or nothing was
                    // remembered yet. Otherwise the same instance is reused across recompositions.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new DispatchTask(4, notificationCenter, context);
                        composer8.updateRememberedValue(remembered);
                    }
                    Buttons.TextButton((Supplier) remembered, null, false, null, null, null, ComposeStylesKt.contextBannerContent, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Supplier supplier2 = (Supplier) firstValue;
                BiFunction biFunction2 = (BiFunction) secondValue;
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ImageUtils.BackHandler(supplier2, (j8.e_2) biFunction2, (l0.s_2) composer9, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 9:
                ThemeChangeListener themeChangeListener = (ThemeChangeListener) secondValue;
                Modifier2 modifier23 = (Modifier2) firstValue;
                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ThemeComposables.ToolbarThemeOptions(themeChangeListener, (ui.Modifier) modifier23, composer10, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 10:
                PremiumLevel premiumLevel = (PremiumLevel) secondValue;
                Modifier2 modifier24 = (Modifier2) firstValue;
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ThemeComposables.ThemeOptionsList(premiumLevel, (ui.Modifier) modifier24, composer11, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 11:
                List list2 = (List) firstValue;
                PremiumStatus premiumStatus = (PremiumStatus) secondValue;
                Composer composer12 = (Composer) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                if (composer12.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Picks the label by the enum's ordinal. The list must have an entry at that
                    // index; otherwise get throws IndexOutOfBoundsException.
                    ComposeTextField.Text((String) list2.get(premiumStatus.ordinal()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                KeyState keyState = (KeyState) firstValue;
                ComposeKey composeKey = (ComposeKey) secondValue;
                LayoutScope layoutScope = (LayoutScope) arg1;
                Constraints constraints = (Constraints) arg2;
                // Unlike the other kinds, returns the compute result instead of Unit. The
                // Constraints wrapper is unpacked to its raw long value.
                return composeKey.compute(new KeyScope(keyState, layoutScope), constraints.value);
            case 13:
                GalleryItem galleryItem = (GalleryItem) firstValue;
                Supplier supplier3 = (Supplier) secondValue;
                Composer composer13 = (Composer) arg1;
                int intValue6 = ((Integer) arg2).intValue();
                if (!composer13.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Builds a full-width banner row. Its background colour and rectangle shape
                    // are applied through the modifier, which is materialized and set on the node
                    // below.
                    Modifier2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, Graphics.color(3137339392L), Graphics.RECTANGLE_SHAPE);
                    layout.Policy rowLayout = layout.RowKt.rowMeasurePolicy(Arrangements.CENTER, Alignments.centerVertically, composer13, 54);
                    int hashCode = Long.hashCode(composer13.compoundKeyHash);
                    LocalMap localMap = composer13.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer13, background);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
                    // Opens a reusable node group that the final endGroup(true) closes. A new node
                    // is created while inserting; otherwise the existing node is reused.
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(factory);
                    } else {
                        composer13.useNode();
                    }
                    ComposerHelpers.applyUpdate(ComposeUiNodeCompanion.SET_MEASURE_POLICY, rowLayout, composer13);
                    ComposerHelpers.applyUpdate(ComposeUiNodeCompanion.SET_LOCAL_MAP, localMap, composer13);
                    KeyHashSetter keyHashSetter = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered hash
                    // differs from the current one, which avoids redundant node updates.
                    if (composer13.inserting || !Intrinsics.areEqual(composer13.rememberedValue(), hashCode)) {
                        KeyJoiner.applyKeyHash(hashCode, composer13, hashCode, keyHashSetter);
                    }
                    ComposerHelpers.applyUpdate(ComposeUiNodeCompanion.SET_MODIFIER, materialized, composer13);
                    boolean completed = galleryItem.isUploaded;
                    String label;
                    // The label text depends on isUploaded. Each branch wraps its stringResource
                    // lookup in its own replace group with a distinct key, so switching state
                    // replaces that group.
                    if (!completed) {
                        composer13.startReplaceGroup(-1315085953);
                        label = AppUtils.stringResource(2131886448, composer13);
                        composer13.endGroup(false);
                    } else {
                        composer13.startReplaceGroup(-1314979623);
                        label = AppUtils.stringResource(2131886450, composer13);
                        composer13.endGroup(false);
                    }
                    Modifier modifier = Modifier.INSTANCE;
                    // Both branches open a replace group, and the shared endGroup(false) after
                    // them closes whichever one was opened. Group nesting stays balanced even
                    // though only the not-uploaded branch emits a 16-unit spacer.
                    if (!completed) {
                        composer13.startReplaceGroup(-1314820221);
                        Spacers.spacer(composer13, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                    } else {
                        composer13.startReplaceGroup(-1349618620);
                    }
                    composer13.endGroup(false);
                    ComposeTextField.Text(label, androidx.compose.foundation.layout.a_2.l(modifier, 8, 0.0f, 8, 0.0f, 10), Colors.WHITE, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer13, 432, 0, 261112);
                    // The save button appears only while the item is not uploaded. The other
                    // branch opens an empty group with the same key as the spacer's empty branch,
                    // so the following endGroup(false) still matches.
                    if (!completed) {
                        composer13.startReplaceGroup(-1314380393);
                        Buttons.TextButton(supplier3, null, false, null, null, null, GalleryComposables.lambdaSaveButton, composer13, 805306368, 510);
                    } else {
                        composer13.startReplaceGroup(-1349618620);
                    }
                    composer13.endGroup(false);
                    composer13.endGroup(true);
                }
                return unit;
            case 14:
                ImageVector imageVector = (ImageVector) firstValue;
                String str3 = (String) secondValue;
                Composer composer14 = (Composer) arg1;
                int intValue7 = ((Integer) arg2).intValue();
                if (composer14.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    IconComposables.Icon(imageVector, str3, null, 0L, composer14, 0, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                ArrayList arrayList = (ArrayList) firstValue;
                ProviderSwitch providerSwitch = (ProviderSwitch) secondValue;
                Composer composer15 = (Composer) arg1;
                int intValue8 = ((Integer) arg2).intValue();
                int screenId = GGPremiumBenefitsActivity.SCREEN_ID;
                if (composer15.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // The ArrayList is converted with toImmutableList before it is passed on.
                    PremiumScreenKt.PremiumStatusSection(Categories.toImmutableList(arrayList), providerSwitch, (l0.Composer) composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                ChannelCloser channelCloser = (ChannelCloser) firstValue;
                ContextMenuState contextMenuState = (ContextMenuState) secondValue;
                Composer composer16 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ChannelViews.ChannelCloserView(channelCloser, contextMenuState, composer16, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 17:
                CoroutineContextHolder[] holders = (CoroutineContextHolder[]) firstValue;
                IntRef intRef = (IntRef) secondValue;
                Unit unused = (Unit) arg1;
                ContextElement element = (ContextElement) arg2;
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // Writes the element at the current counter and then advances it. For example,
                // with the counter at 0 the element goes to holders[0] and the counter becomes 1.
                // The caller must size holders for every element, or the write throws
                // ArrayIndexOutOfBoundsException.
                holders[intRef.element++] = element;
                return unit;
            case 18:
                Modifier2 modifier25 = (Modifier2) firstValue;
                ComposableLambda composableLambda = (ComposableLambda) secondValue;
                Composer composer17 = (Composer) arg1;
                ((Integer) arg2).getClass();
                Categories.CategoryContainer(modifier25, composableLambda, composer17, ComposerHelpers.updateChangedFlags(49));
                return unit;
            case 19:
                SelectionManager selectionManager = (SelectionManager) firstValue;
                // editable is a MutableState holding a Boolean. It is cast and unboxed each time
                // it is read below.
                MutableState editable = selectionManager.editable;
                ConsentScope consentScope = (ConsentScope) secondValue;
                MenuScope menuScope = (MenuScope) arg1;
                Context context2 = (Context) arg2;
                // items and items2 read the same field, so every add below appends to one list in
                // menu order.
                MenuItemList items = menuScope.items;
                MenuItemList items2 = menuScope.items;
                MenuSeparator separator = MenuSeparator.INSTANCE;
                // The menu always starts with a separator, whatever entries follow.
                items.add(separator);
                MenuItemType[] types = MenuItemType.$VALUES;
                // Cut requires both a non-collapsed selection and an editable field.
                int canCut = !TextRanges.isCollapsed(selectionManager.currentValue().selection) && ((Boolean) editable.getValue()).booleanValue() ? 1 : 0;
                SelectionAction cutAction = new SelectionAction(selectionManager, null, 1);
                // Each action is wrapped as a DispatchTask with consentScope and then a kind-26
                // DispatchLambda. The wrappers are built even when the item ends up hidden.
                DispatchTask cutTask = new DispatchTask(consentScope, cutAction);
                Resources resources = context2.getResources();
                DispatchLambda cutLambda = new DispatchLambda(26, cutTask, null);
                if (canCut != 0) {
                    String string = resources.getString(android.R.string.cut);
                    items2.add(new MenuItem(MenuItemKeys.CUT, string, android.R.attr.actionModeCutDrawable, cutLambda));
                }
                MenuItemType[] types2 = MenuItemType.$VALUES;
                boolean collapsed = TextRanges.isCollapsed(selectionManager.currentValue().selection);
                SelectionAction copyAction = new SelectionAction(selectionManager, null, 2);
                DispatchTask copyTask = new DispatchTask(consentScope, copyAction);
                Resources resources2 = context2.getResources();
                DispatchLambda copyLambda = new DispatchLambda(26, copyTask, null);
                // Copy only requires a non-collapsed selection, so it also appears for read-only
                // text.
                if (!collapsed) {
                    String string = resources2.getString(android.R.string.copy);
                    items2.add(new MenuItem(MenuItemKeys.COPY, string, android.R.attr.actionModeCopyDrawable, copyLambda));
                }
                MenuItemType[] types3 = MenuItemType.$VALUES;
                ClipEntry clipEntry;
                int canPaste;
                if ((Boolean) selectionManager.editable.getValue() && (clipEntry = (ClipEntry) selectionManager.clipboardEntry.getValue()) != null
                        && clipEntry.clipData.getDescription().hasMimeType("text/*")) {
                    canPaste = 1;
                } else {
                    canPaste = 0;
                }
                SelectionAction pasteAction = new SelectionAction(selectionManager, null, 3);
                DispatchTask pasteTask = new DispatchTask(consentScope, pasteAction);
                Resources resources3 = context2.getResources();
                DispatchLambda pasteLambda = new DispatchLambda(26, pasteTask, null);
                if (canPaste != 0) {
                    String string = resources3.getString(android.R.string.paste);
                    items2.add(new MenuItem(MenuItemKeys.PASTE, string, android.R.attr.actionModePasteDrawable, pasteLambda));
                }
                MenuItemType[] types4 = MenuItemType.$VALUES;
                // Select all is offered only when the selection does not already span the whole
                // text. With "hello", a selection of 0..5 has length 5 and hides it, while 1..3
                // has length 2 and shows it.
                int canSelectAll = TextRanges.length(selectionManager.currentValue().selection) != selectionManager.currentValue().annotatedString.text.length() ? 1 : 0;
                SelectionLambda selectAllEnabled = new SelectionLambda(selectionManager, 0);
                SelectionLambda selectAllAction = new SelectionLambda(selectionManager, 1);
                Resources resources4 = context2.getResources();
                // Select all is the only entry whose DispatchLambda also receives a second lambda,
                // built with SelectionLambda mode 0, alongside the action.
                DispatchLambda selectAllLambda = new DispatchLambda(26, selectAllAction, selectAllEnabled);
                if (canSelectAll != 0) {
                    String string = resources4.getString(android.R.string.selectAll);
                    items2.add(new MenuItem(MenuItemKeys.SELECT_ALL, string, android.R.attr.actionModeSelectAllDrawable, selectAllLambda));
                }
                MenuItemType[] types5 = MenuItemType.$VALUES;
                // Autofill appears only for an editable field with a collapsed selection, and it
                // gets no icon attribute (0).
                int canAutofill = !((Boolean) selectionManager.editable.getValue()).booleanValue() || !TextRanges.isCollapsed(selectionManager.currentValue().selection) ? 0 : 1;
                SelectionLambda autofillAction = new SelectionLambda(selectionManager, 2);
                Resources resources5 = context2.getResources();
                DispatchLambda autofillLambda = new DispatchLambda(26, autofillAction, null);
                if (canAutofill != 0) {
                    String string = resources5.getString(android.R.string.autofill);
                    items2.add(new MenuItem(MenuItemKeys.AUTOFILL, string, 0, autofillLambda));
                }
                // This separator is added unconditionally after the standard actions, before any
                // text-processing entries.
                items2.add(separator);
                boolean booleanValue = (Boolean) editable.getValue();
                String text = selectionManager.currentValue().annotatedString.text;
                long selection = selectionManager.currentValue().selection;
                // Text-processing entries are considered only for a non-empty selection in
                // non-empty text. They are resolved from the context and each one is labelled by
                // its ResolveInfo.
                if (!TextRanges.isCollapsed(selection) && text.length() != 0) {
                    PackageManager packageManager = context2.getPackageManager();
                    List list3 = (List) TextProcessors.resolver.resolve(context2);
                    if (!list3.isEmpty()) {
                        // When there are resolved entries they are fenced by separators before and
                        // after. CustomItemKey uses the list index, so the keys run 0 to size-1.
                        items2.add(separator);
                        int size = ((Collection) list3).size();
                        int index = 0;
                        while (index < size) {
                            ResolveInfo info = (ResolveInfo) list3.get(index);
                            CustomItemKey itemKey = new CustomItemKey(index);
                            String label = info.loadLabel(packageManager).toString();
                            long currentSelection;
                            // Each ProcessTextAction captures the context, the ResolveInfo, the
                            // editable flag, the full text and the selection range.
                            ProcessTextAction action = new ProcessTextAction(context2, info, booleanValue, text, currentSelection = selection);
                            items2.add(new MenuItem(itemKey, label, 0, action));
                            index++;
                            selection = currentSelection;
                        }
                        items2.add(separator);
                    }
                }
                return unit;
            case 20:
                AdViewContent adViewContent = (AdViewContent) firstValue;
                vd vdValue = (vd) secondValue;
                Composer composer18 = (Composer) arg1;
                ((Integer) arg2).getClass();
                adViewContent.Render(vdValue, composer18, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 21:
                ThemedContent themedContent = (ThemedContent) firstValue;
                ThemeValues themeValues = (ThemeValues) secondValue;
                Composer composer19 = (Composer) arg1;
                ((Integer) arg2).getClass();
                themedContent.Render(themeValues, composer19, ComposerHelpers.updateChangedFlags(1));
                return unit;
            case 22:
                RememberManager rememberManager = (RememberManager) firstValue;
                SlotWriter slotWriter = (SlotWriter) secondValue;
                intValue = ((Integer) arg1).intValue();
                // Handles one slot entry at index intValue. Lifecycle callbacks are queued on the
                // manager without removing the slot, and other entry types are ignored.
                if (arg2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) arg2;
                    ((CallbackList) rememberManager.callbacks).add(callback);
                } else if (arg2 instanceof ObserverHolder) {
                    ObserverHolder holder = (ObserverHolder) arg2;
                    // Holders whose observer is a ReusableObserver stay in the slot. Any other
                    // holder is removed from the slot before the manager is told it is being
                    // forgotten.
                    if (!(holder.observer instanceof ReusableObserver)) {
                        SlotOperations.removeSlot(slotWriter, intValue, arg2);
                        rememberManager.forgetting(holder);
                    }
                } else if (arg2 instanceof ScopeUpdate) {
                    // Scope updates are likewise removed from the slot first and then released.
                    SlotOperations.removeSlot(slotWriter, intValue, arg2);
                    ((ScopeUpdate) arg2).release();
                }
                return unit;
            default:
                // Handles every kind not listed above. The Integer argument is only null-checked.
                Supplier supplier4 = (Supplier) secondValue;
                x0.r_2 modifier26 = (x0.r_2) firstValue;
                Composer composer20 = (Composer) arg1;
                ((Integer) arg2).getClass();
                PremiumScreenComponents.SubscriptionStatus(supplier4, modifier26, (l0.s_2) composer20, ComposerHelpers.updateChangedFlags(1));
                return unit;
        }
    }

    public /* synthetic */ ContentLambda(int kindArg, Object firstArg, Object secondArg) {
        this.kind = kindArg;
        this.first = firstArg;
        this.second = secondArg;
    }
}
