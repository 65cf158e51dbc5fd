/*
 * Builds Jetpack Compose screens and rows for gallery preference, settings and photo-detail views,
 * plus an Intent that opens GalleryActivity. Every composable method follows the same sequence. It
 * calls composer.d0 with a fixed key and folds per-argument change checks into an int flag word.
 * It runs its body when composer.T accepts that word and calls composer.W otherwise, then stores
 * in composer.t()'s d field a new object holding its original arguments and i. Inside the bodies,
 * an object read back from composer.O() is rebuilt and passed to composer.m0 only when a related
 * flag is set or the read value is l0.n_2.a. The larger screens nest the smaller ones:
 * GallerySettingsScreen shows PhotoDeleteToolbar, and PhotoDetailScreen shows PhotoCaptionEditor
 * and PhotoShareToolbar behind boolean holders they create.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.v1_2;

import content.PhotoDetailContent;
import app.samples.compose.StateLambda;
import content.TopBarNavigationIcon;
import content.StateSetterLambda;
import app.samples.compose.TextLambda;
import content.TitleLambda;

import app.richtext.LinkSelectionController;
import dragdrop.LinkSelectionEffect;

import g0.H1_2;
import g0.V1_2;
import g0.e2_2;
import g0.n3_2;
import g0.q3;
import g0.r3_2;
import g0.u2;

import l0.Y0;
import l0.Z0_2;

import app.gallery2.GalleryItem;

import pl.pellefen.gallery.ui.GalleryActivity;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;

import state.ValueHolder2;

import app.settings.theme.SingletonFactory;
import kotlin.NoWhenBranchMatchedException;
import theme.ThemeLambda;

public abstract class GalleryComposables {

    /**
     * Static content objects, each created once at class load from a fixed int key, a content
     * instance and false, so the methods below pass the same instance on every call.
     * lambdaSwitchLabel and lambdaSliderValue go to PhotoCaptionEditor, lambdaNavigationIcon and
     * lambdaEmptyState to PhotoDeleteToolbar, and lambdaTopBarAction and lambdaFabIcon to
     * PhotoShareToolbar.
     */
    public static final t0.c_2 lambdaBlankTitle = new t0.c_2(1670492234, new TextLambda(20), false);
    public static final t0.c_2 lambdaFeatureToggle = new t0.c_2(-399042166, new TextLambda(21), false);
    public static final t0.c_2 lambdaCaptionHint = new t0.c_2(2068176919, new J.g_2(4), false);
    public static final t0.c_2 lambdaPhotoGridItem = new t0.c_2(-1518280908, new J.g_2(5), false);
    public static final t0.c_2 lambdaSaveButton = new t0.c_2(273167855, new TextLambda(22), false);
    public static final t0.c_2 lambdaDeleteButton = new t0.c_2(-1255291908, new TextLambda(23), false);
    public static final t0.c_2 lambdaShareButton = new t0.c_2(1145294026, new TextLambda(24), false);
    public static final t0.c_2 lambdaSectionHeader = new t0.c_2(-1147787000, new TextLambda(25), false);
    public static final t0.c_2 lambdaNavigationIcon = new t0.c_2(2110784772, new J.g_2(6), false);
    public static final t0.c_2 lambdaEmptyState = new t0.c_2(-182296254, new J.g_2(7), false);
    public static final t0.c_2 lambdaDialogConfirm = new t0.c_2(-548403428, new TextLambda(26), false);
    public static final t0.c_2 lambdaDialogCancel = new t0.c_2(-92889720, new J.g_2(10), false);
    public static final t0.c_2 lambdaPreferenceList = new t0.c_2(-2115090075, new J.g_2(11), false);
    public static final t0.c_2 lambdaOverflowMenu = new t0.c_2(-900925624, new TextLambda(27), false);
    public static final t0.c_2 lambdaColorPicker = new t0.c_2(46112262, new TextLambda(28), false);
    public static final t0.c_2 lambdaSwitchLabel = new t0.c_2(1204006658, new J.g_2(12), false);
    public static final t0.c_2 lambdaSliderValue = new t0.c_2(1677525601, new J.g_2(13), false);
    public static final t0.c_2 lambdaPhotoCaption = new t0.c_2(2074880379, new TextLambda(29), false);
    public static final t0.c_2 lambdaBottomBar = new t0.c_2(1742237241, new EmptySlotContent(0), false);
    public static final t0.c_2 lambdaTopBarAction = new t0.c_2(-2096415947, new J.g_2(8), false);
    public static final t0.c_2 lambdaFabIcon = new t0.c_2(1865908211, new J.g_2(9), false);
    public static final t0.c_2 primaryButtonContent = new t0.c_2(-1480391514, new app.samples.compose.ComponentSamples(25), false);
    public static final t0.c_2 secondaryButtonContent = new t0.c_2(1536921957, new app.samples.compose.ComponentSamples(28), false);
    public static final t0.c_2 tertiaryButtonContent = new t0.c_2(-735914160, new app.samples.compose.ComponentSamples(22), false);

    /**
     * Renders a row from a title string, a boolean and three callbacks, passing them to g0.r_2.c
     * as three content blocks, with colors built from a transparent value and E0.q_2.c.
     */
    public static final void PreferenceSwitchItem(
            final String str,
            final j8.a_2 supplier,
            final boolean z,
            final j8.a_2 supplier2,
            final j8.a_2 supplier3,
            x0.r_2 modifier2,
            l0.s_2 composer,
            final int i) {
        composer.d0(1741301996);
        // Each argument owns a three-bit field starting at bit 1, and the ternary writes the
        // higher value (4, 32, 256, ...) when the composer check returns true and the lower one
        // otherwise; str gives 4 or 2, z gives 256 or 128. The constant 0x30000 fills the sixth
        // field, modifier2, which has no check of its own.
        int dirty = i | (composer.f(str) ? 4 : 2) | (composer.h(supplier) ? 32 : 16) | (composer.g(z) ? 256 : 128)
                | (composer.h(supplier2) ? 2048 : 1024) | (composer.h(supplier3) ? 16384 : 8192) | 0x30000;
        // 0x12493 keeps bit 0 plus the lowest bit of each of the six fields, and 74898 is that
        // mask without bit 0, so the second argument is false only when bit 0 is clear and every
        // field holds its lower value. For example, all checks false gives 2, 16, 128, 1024, 8192
        // and 0x30000, whose masked bits add up to exactly 74898.
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            long iconColor = E0.q_2.c;
            long transparent = E0.E_2.d(0, 0, 0, 0);
            // The title block wraps str, SelectionBarContent wraps supplier, and TopBarActions
            // gets z, supplier3, iconColor and supplier2; n3_2.b receives transparent first, 0L
            // second and iconColor for the next three color slots.
            g0.r_2.c(
                    t0.h_2.d(1302588336, new TitleLambda(str, 4), composer),
                    t0.h_2.d(-485281486, new SelectionBarContent(supplier, 0, (byte) 0), composer),
                    t0.h_2.d(-319808101, new TopBarActions(z, supplier3, iconColor, supplier2), composer),
                    0.0F,
                    null,
                    n3_2.b(transparent, 0L, iconColor, iconColor, iconColor, composer, 34),
                    null,
                    composer,
                    3510,
                    176);
            // After the body runs, modifier2 is replaced by x0.o_2.b, so the object stored in
            // scope.d receives x0.o_2.b; when the body is skipped it receives the incoming value.
            modifier2 = x0.o_2.b;
        } else {
            composer.W();
        }
        // The stored ContentLambda2 holds all six inputs and the original i rather than dirty.
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda2(str, supplier, z, supplier2, supplier3, modifier2, i);
        }
    }

    /**
     * Renders a themed row whose colors come from theme.ThemeContent.topBarColorPair for the
     * current Context, listener and isPremium, and hands the first color to a
     * SendNotificationContinuation effect when the view is not in edit mode. Change checks are
     * spread over two flag words: dirty for the first nine arguments and dirty1 for the rest.
     */
    public static final void PreferenceThemeItem(
            final String categoryId,
            final ThemeChangeListener listener,
            final boolean isPremium,
            final boolean isLoggedIn,
            final boolean isTablet,
            final int index,
            final Y0 premiumLevel,
            final j8.a_2 onClick,
            final j8.a_2 onLongClick,
            final j8.a_2 onDeleteClick,
            final j8.a_2 onConfigClick,
            x0.r_2 modifier2,
            q3 modifier,
            l0.s_2 composer,
            final int i) {
        composer.d0(504267082);
        int changed = i | (composer.f(categoryId) ? 4 : 2);
        // listener is checked through its ordinal with composer.d, so two enum values count as
        // equal here exactly when their ordinals match.
        int dirty = changed | (composer.d(listener.ordinal()) ? 32 : 16) | (composer.g(isPremium) ? 256 : 128)
                | (composer.g(isLoggedIn) ? 2048 : 1024) | (composer.g(isTablet) ? 131072 : 65536)
                | (composer.d(index) ? 1048576 : 524288) | (composer.f(premiumLevel) ? 8388608 : 4194304)
                | (composer.h(onClick) ? 67108864 : 33554432) | (composer.h(onLongClick) ? 536870912 : 268435456);
        // dirty already reaches bit 30 with onLongClick, so the remaining arguments start a second
        // word at bit 1; 0x180 fills the third field, modifier2's, with a fixed value instead of a
        // check.
        int dirty1 = (composer.h(onDeleteClick) ? 4 : 2) | (composer.h(onConfigClick) ? 32 : 16) | 0x180
                | (composer.f(modifier) ? 2048 : 1024);

        // 0x493 keeps bit 0 and the low bit of dirty1's four fields, and 1170 is that mask minus
        // bit 0. The right side therefore becomes true as soon as onDeleteClick, onConfigClick or
        // modifier takes its higher value; for example 4 from onDeleteClick clears bit 1.
        if (composer.T(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // The pair's first supplies themeFromJava and its second supplies labelColor, both
            // unwrapped from graphics.Color.
            tuples.Pair pairCreate = theme.ThemeContent.topBarColorPair((Context) composer.j(AndroidCompositionLocals_androidKt.b), listener, isPremium, composer);

            final long themeFromJava = ((graphics.Color) pairCreate.first).value;
            final long labelColor = ((graphics.Color) pairCreate.second).value;
            // The float passed with themeFromJava is 0.5F only when isPremium holds and listener
            // is TRANSPARENT or GREY; every other combination, such as isPremium false with GREY,
            // passes 0.9F.
            long cardColor = E0.q_2.c(isPremium
                    && (listener == ThemeChangeListener.TRANSPARENT || listener == ThemeChangeListener.GREY) ? 0.5F
                    : 0.9F, themeFromJava);

            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            // View.isInEditMode() is true inside layout preview tools, so the effect is set up
            // only outside edit mode; each branch calls composer.c0 with its own key and both
            // share the composer.q(false) after the if/else.
            if (!view.isInEditMode()) {
                composer.c0(-1173874374);
                // Using | instead of || makes both composer.h and composer.e run on every pass;
                // the effect object is rebuilt when either reports true or nothing has been stored
                // yet.
                boolean invalid = composer.h(view) | composer.e(themeFromJava);
                Object effect = composer.O();
                if (invalid || effect == l0.n_2.a) {
                    effect = new SendNotificationContinuation(view, themeFromJava, 0);
                    composer.m0(effect);
                }
                l0.b_2.h((j8.a_2) effect, composer);
            } else {
                composer.c0(-1198002728);
            }
            composer.q(false);

            // SelectionCountContent sees isLoggedIn, isTablet, index, premiumLevel and categoryId;
            // TopBarNavigationIcon gets isTablet and onClick; TopBarAddPhotoAction gets the
            // remaining callbacks and labelColor. cardColor fills the first two color slots of
            // n3_2.b and labelColor the last three, and modifier is passed straight through.
            g0.r_2.c(
                    t0.h_2.d(-255147258, new SelectionCountContent(isLoggedIn, isTablet, index, premiumLevel, categoryId), composer),
                    t0.h_2.d(1369072580, new TopBarNavigationIcon(isTablet, onClick), composer),
                    t0.h_2.d(-1291266181, new TopBarAddPhotoAction(isLoggedIn, isTablet, index, onConfigClick, onLongClick, labelColor, onDeleteClick), composer),
                    0.0F,
                    null,
                    n3_2.b(cardColor, cardColor, labelColor, labelColor, labelColor, composer, 32),
                    modifier,
                    composer,
                    0xdb6 | dirty1 << 12 & 0x1c00000,
                    48);
            modifier2 = x0.o_2.b;
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // The ActionLambda holds the thirteen arguments plus i; modifier2 is x0.o_2.b if the
            // body ran and the caller's value otherwise.
            scope.d = new ActionLambda(categoryId, listener, isPremium, isLoggedIn, isTablet, index, premiumLevel, onClick, onLongClick, onDeleteClick, onConfigClick, modifier2, modifier, i);
        }
    }

    /**
     * Builds editableText seeded from str. It then hands V1_2.a a setter on isEditing, a C.M_2
     * block holding isEditing, onCaptionChange and editableText, two static blocks, and a
     * StateLambda on each holder.
     */
    public static final void PhotoCaptionEditor(
            final String str,
            final l0.b0 isEditing,
            final j8.c_2 onCaptionChange,
            l0.s_2 composer,
            final int i) {
        composer.d0(1143615533);
        int dirty;
        // A field is checked only when the caller left it zero in i; if i already carries bits for
        // that field, they are kept as given. PhotoDetailScreen relies on this by passing values
        // for the first and third fields and leaving isEditing's field at zero.
        if ((i & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.f(isEditing) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.h(onCaptionChange) ? 256 : 128;
        }

        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] keys = new Object[0];
            // (dirty & 0xe) == 4 means str's check returned true; only then, or when nothing is
            // stored, is the initializer A.O_2(26, str) rebuilt to carry the new str.
            boolean textChanged = (dirty & 0xe) == 4;
            Object initialText = composer.O();
            l0.V_2 empty = l0.n_2.a;
            if (textChanged || initialText == empty) {
                initialText = new A.O_2(26, str);
                composer.m0(initialText);
            }
            l0.b0 editableText = (l0.b0) u0.k_2.c(keys, (j8.a_2) initialText, composer, 0);
            // (dirty & 0x70) == 32 means isEditing's check returned true, which is when
            // StateSetterLambda(isEditing, 24) is rebuilt.
            boolean stateChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.O();
            if (stateChanged || onDismiss == empty) {
                onDismiss = new StateSetterLambda(isEditing, 24);
                composer.m0(onDismiss);
            }

            V1_2.a(
                    (j8.a_2) onDismiss,
                    t0.h_2.d(-216550171, new C.M_2(isEditing, onCaptionChange, editableText, 7), composer),
                    null,
                    t0.h_2.d(730487715, new StateLambda(isEditing, 6), composer),
                    lambdaSwitchLabel,
                    lambdaSliderValue,
                    t0.h_2.d(-2143922752, new StateLambda(editableText, 7), composer),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composer,
                    1797168,
                    16260);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // B.g_2 receives the same three inputs, i and the constant 5.
            scope.d = new B.g_2(str, isEditing, onCaptionChange, i, 5);
        }
    }

    /**
     * Shows a toolbar driven by toolbarState, with a setter on that holder and a ButtonBarContent
     * block holding the supplier; lambdaNavigationIcon and lambdaEmptyState fill two slots of
     * V1_2.a.
     */
    public static final void PhotoDeleteToolbar(
            final l0.b0 toolbarState,
            final j8.a_2 supplier,
            l0.s_2 composer,
            final int i) {
        composer.d0(258142191);
        // Unlike PhotoShareToolbar, both checks run unconditionally and their bits are or-ed onto
        // i.
        int dirty = i | (composer.f(toolbarState) ? 4 : 2) | (composer.h(supplier) ? 32 : 16);

        // 0x13 keeps bit 0 and the low bits of the two fields, and 18 is 2 | 16, the value when
        // both checks returned false.
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            boolean stateChanged = (dirty & 0xe) == 4;
            Object onDismiss = composer.O();
            // Only toolbarState's slot can force a new setter. The supplier is captured by the
            // ButtonBarContent block below, not here.
            if (stateChanged || onDismiss == l0.n_2.a) {
                onDismiss = new StateSetterLambda(toolbarState, 12);
                composer.m0(onDismiss);
            }

            V1_2.a(
                    (j8.a_2) onDismiss,
                    t0.h_2.d(1255439015, new ButtonBarContent(toolbarState, supplier, 0, (byte) 0), composer),
                    null,
                    t0.h_2.d(-1037642011, new StateLambda(toolbarState, 4), composer),
                    lambdaNavigationIcon,
                    null,
                    lambdaEmptyState,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composer,
                    1600560,
                    16292);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // The rerun uses the three-argument ButtonBarContent constructor, not the four-argument
            // form used for the content block.
            scope.d = new ButtonBarContent(toolbarState, supplier, i);
        }
    }

    /**
     * Same structure as PhotoDeleteToolbar, with setter variant 17, ButtonBarContent variant 2,
     * StateLambda variant 5, and the static lambdaTopBarAction and lambdaFabIcon. Here each check
     * is skipped when i already carries that field, which PhotoDetailScreen uses to pass
     * onDeleteAction's bits directly.
     */
    public static final void PhotoShareToolbar(
            final l0.b0 toolbarState,
            final j8.a_2 supplier,
            l0.s_2 composer,
            final int i) {
        composer.d0(-74508448);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.f(toolbarState) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(supplier) ? 32 : 16;
        }

        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            boolean stateChanged = (dirty & 0xe) == 4;
            Object onDismiss = composer.O();
            if (stateChanged || onDismiss == l0.n_2.a) {
                onDismiss = new StateSetterLambda(toolbarState, 17);
                composer.m0(onDismiss);
            }

            V1_2.a(
                    (j8.a_2) onDismiss,
                    t0.h_2.d(550032408, new ButtonBarContent(toolbarState, supplier, 2, (byte) 0), composer),
                    null,
                    t0.h_2.d(217389270, new StateLambda(toolbarState, 5), composer),
                    lambdaTopBarAction,
                    null,
                    lambdaFabIcon,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composer,
                    1600560,
                    16292);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // The restart object takes i and the constant 3 before the holder and the supplier.
            scope.d = new I.PhotoShareToolbarRestart(i, 3, toolbarState, supplier);
        }
    }

    /**
     * Resolves AppPreferences and GalleryViewModel, reads premium status, info and level, and
     * picks the theme flag from the status. It then renders AppTheme with a ContentLambda that
     * receives the photo id, that flag, the display option holder, the deleting flag, the view
     * model, dispatch, the change handler and the Context.
     */
    public static final void PreferencesScreen(
            final String currentPhotoId,
            final app.chat.DispatchLambda2 dispatch,
            l0.s_2 composer,
            final int i) {
        composer.d0(105438192);
        int dirty = (composer.f(currentPhotoId) ? 4 : 2) | i | (composer.h(dispatch) ? 32 : 16);
        // initial starts true, and only the status ordinal switch below can lower it.
        boolean initial = true;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            AppPreferences prefManager = (AppPreferences) AppPreferences.factory.getInstance(context);
            // owner comes from w2.a_2.a; a null result throws the IllegalStateException below
            // before any view model lookup.
            androidx.lifecycle.ViewModelStoreOwner owner = w2.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // When the owner is an s2.k_2, its own g() value is used as extras; any other owner
            // gets v2.a_2.b.
            v2.c_2 extras = owner instanceof s2.k_2 ? ((s2.k_2) owner).g() : v2.a_2.b;

            GalleryViewModel vm = (GalleryViewModel) v1_2.C(k8.v_2.a(GalleryViewModel.class), owner, extras, composer);

            // Each preference flow is turned into a holder through s3.t_2.k. getValue() on those
            // holders supplies the status, info and level used below, while displayPref is handed
            // to the content block as a holder without being read here.
            Y0 prefsState = s3.t_2.k(prefManager.premiumStatus, composer);
            Y0 premiumInfo = s3.t_2.k(prefManager.premiumInfo, composer);
            Y0 ownPref = s3.t_2.k(prefManager.premiumLevel, composer);
            l0.b0 displayPref = s3.t_2.k(prefManager.displayOption, composer);

            // Maps the premium status ordinal to initial. 0 gives false, 1 keeps true, and 2 takes
            // the value from N0.c_2.s. Any other ordinal closes its group and then throws NoWhenBranchMatchedException.
            int ordinal = ((PremiumStatus) prefsState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.c0(-1753094288);
                        composer.q(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.c0(-1753088187);
                    initial = N0.c_2.s(composer);
                    composer.q(false);
                } else {
                    composer.c0(1488779259);
                    composer.q(false);
                }
            } else {
                composer.c0(1488725728);
                composer.q(false);
                initial = false;
            }

            // PickerResultHandler(vm, 2) is rebuilt whenever vm's check fires, and B1_2.z pairs it
            // with contract g.a_2(4) to give pickerLauncher, which then feeds the change handler.
            g.a_2 contract = new g.a_2(4);
            boolean vmChanged = composer.h(vm);
            Object resultHandler = composer.O();
            l0.V_2 empty = l0.n_2.a;
            if (vmChanged || resultHandler == empty) {
                resultHandler = new PickerResultHandler(vm, 2);
                composer.m0(resultHandler);
            }

            d.i_2 pickerLauncher = B1_2.z(contract, (j8.c_2) resultHandler, composer);
            // reportState is read from vm's deleting flow on this pass and serves both as one of
            // the checks and as an argument of ThemeLambda.
            boolean reportState = (Boolean) s3.t_2.k(vm.getDeletingFlow(), composer).getValue();

            // Bitwise | evaluates all four composer calls on every pass, whereas || would stop at
            // the first true one and skip the rest.
            boolean changed = composer.g(reportState)
                    | composer.h(vm)
                    | composer.h(pickerLauncher)
                    | composer.h(context);
            Object changeHandler = composer.O();
            if (changed || changeHandler == empty) {
                changeHandler = new ThemeLambda(reportState, vm, pickerLauncher, context);
                composer.m0(changeHandler);
            }

            // The stored handler is passed on as the method reference onChange::i, and it stays
            // the same object until one of the four checks fires.
            j8.e_2 onChange = (j8.e_2) changeHandler;

            // AppTheme gets initial, the current PremiumInfo and PremiumLevel values, null, and
            // the content block.
            app.theme.AppThemeKt.AppTheme(
                    initial,
                    (PremiumInfo) premiumInfo.getValue(),
                    (PremiumLevel) ownPref.getValue(),
                    null,
                    t0.h_2.d(1086384938, new ContentLambda(currentPhotoId, initial, displayPref, reportState, vm, dispatch, onChange::i, context, 0), composer),
                    composer,
                    24576,
                    8);
        } else {
            composer.W();
        }

        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // ChatSearcher holds currentPhotoId, dispatch and i.
            scope.d = new ChatSearcher(currentPhotoId, dispatch, i);
        }
    }

    /**
     * Renders a clickable card for a GalleryItem. A holder created with null is shared between the
     * click handler A.z_2(10, onFollowClick, holder) and the PhotoCard content, which also sees
     * isFollowed and onAvatarClick.
     */
    public static final void ActionButtonRow(
            final GalleryItem currentUserId,
            final boolean isFollowed,
            final j8.c_2 onFollowClick,
            final j8.a_2 onAvatarClick,
            x0.r_2 modifier2,
            l0.s_2 composer,
            final int i) {
        composer.d0(-1776270486);
        int dirty = i | (composer.h(currentUserId) ? 4 : 2) | (composer.g(isFollowed) ? 32 : 16)
                | (composer.h(onFollowClick) ? 256 : 128) | (composer.h(onAvatarClick) ? 2048 : 1024)
                | (composer.f(modifier2) ? 16384 : 8192);

        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object followerState = composer.O();
            l0.V_2 empty = l0.n_2.a;
            // followerState has no key check, so the same null-initialised holder is reused for as
            // long as it stays stored, whatever arguments arrive.
            if (followerState == empty) {
                followerState = l0.b_2.u(null);
                composer.m0(followerState);
            }
            l0.b0 holder = (l0.b0) followerState;
            // 0x380 isolates onFollowClick's field, and 256 means its check returned true, so the
            // handler is rebuilt to capture the new callback.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object onClick = composer.O();
            if (clickChanged || onClick == empty) {
                onClick = new A.z_2(10, onFollowClick, holder);
                composer.m0(onClick);
            }

            // The flag word is (dirty >> 9) & 0x70 with 0x6000000 or-ed in. It moves modifier2's
            // field from bits 13-15 to bits 4-6, the slot of the second argument where modifier2
            // is passed; a changed modifier2 sets 16384, which becomes 32.
            V1_2.c(
                    (j8.a_2) onClick,
                    modifier2,
                    false,
                    null,
                    null,
                    V1_2.v(62, 1),
                    t0.h_2.d(-707216353, new PhotoCard(currentUserId, isFollowed, holder, onAvatarClick), composer),
                    composer,
                    dirty >> 9 & 0x70 | 0x6000000);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // MultiLambda gets the five arguments, i and the constant 0.
            scope.d = new MultiLambda(currentUserId, isFollowed, onFollowClick, onAvatarClick, modifier2, i, 0);
        }
    }

    /**
     * Lays out a lazy grid with 8-unit spacing and padding derived from composerState and the
     * layout direction, driven by a LinkSelectionController. The controller is wired into the
     * modifier when bottomBarState is set and parentComposition is not. The controller, its effect
     * and the grid content are kept across passes and rebuilt only when their checked inputs
     * change.
     */
    public static final void DraggablePhotoGrid(
            final boolean bottomBarState,
            final boolean parentComposition,
            final v8.b_2 recomposer,
            final j8.e_2 dispatch,
            final j8.e_2 applier,
            final j8.a_2 aiAssistant,
            x0.r_2 modifier2,
            G.O_2 composerState,
            l0.s_2 composer,
            final int i) {
        x0.r_2 gridModifier = modifier2;
        composer.d0(288118625);
        int dirty = i | (composer.g(bottomBarState) ? 4 : 2) | (composer.g(parentComposition) ? 32 : 16)
                | (composer.h(recomposer) ? 256 : 128) | (composer.h(dispatch) ? 2048 : 1024)
                | (composer.h(applier) ? 16384 : 8192) | (composer.h(aiAssistant) ? 131072 : 65536)
                | (composer.f(composerState) ? 8388608 : 4194304);

        if (composer.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Z0_2 directionLocal = W0.k0_2.n;
            // start and end are read through the layout-direction local, and top and bottom
            // through composerState.d() and c(); each of the four values gets spacing added
            // exactly once. If every source yields 16, scrollPos becomes (24, 24, 24, 24).
            float start = androidx.compose.foundation.layout.a_2.e(composerState, (t1.m_2) composer.j(directionLocal));
            float spacing = 8;
            float top = composerState.d() + spacing;
            float end = androidx.compose.foundation.layout.a_2.d(composerState, (t1.m_2) composer.j(directionLocal)) + spacing;
            float bottom = composerState.c() + spacing;
            G.P_2 scrollPos = new G.P_2(start + spacing, top, end, bottom);

            Object[] args = new Object[0];
            A3.e_2 saver = L.u_2.x;
            // composer.d(0) is called twice with the constant 0, and the initializer is rebuilt
            // only when one of those calls returns true or nothing is stored yet.
            boolean initChanged = composer.d(0) | composer.d(0);
            Object initializer = composer.O();
            if (initChanged || initializer == l0.n_2.a) {
                initializer = new ValueHolder2(7);
                composer.m0(initializer);
            }
            // The grid state comes from u0.k_2.d with an empty key array, the saver L.u_2.x and
            // ValueHolder2(7) as initializer.
            L.u_2 scrollStateHolder = (L.u_2) u0.k_2.d(args, saver, (j8.a_2) initializer, composer, 0);

            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // 0xe000 isolates applier's field, and 16384 means its check returned true; only then,
            // or on the first pass, is ListSaverLambda(0, applier) rebuilt.
            boolean moveChanged = (0xe000 & dirty) == 16384;
            Object onMoveHolder = composer.O();
            l0.V_2 empty = l0.n_2.a;
            if (moveChanged || onMoveHolder == empty) {
                onMoveHolder = new ListSaverLambda(0, applier);
                composer.m0(onMoveHolder);
            }
            j8.e_2 onMove = (j8.e_2) onMoveHolder;

            Object scopeHolder = composer.O();
            if (scopeHolder == empty) {
                // The coroutine scope is created once through l0.b_2.l and reused on every later
                // pass.
                scopeHolder = l0.b_2.l(composer);
                composer.m0(scopeHolder);
            }
            y8.u_2 coroutineScope = (y8.u_2) scopeHolder;

            boolean gridChanged = composer.f(scrollStateHolder);
            Object controllerHolder = composer.O();
            // The controller is rebuilt only when scrollStateHolder's check fires. context,
            // coroutineScope, scrollPos and onMove are captured at that moment, so a later change
            // to the padding or to applier alone does not replace the controller.
            if (gridChanged || controllerHolder == empty) {
                controllerHolder = new LinkSelectionController(context, scrollStateHolder, coroutineScope, scrollPos, onMove);
                composer.m0(controllerHolder);
            }
            LinkSelectionController linkController = (LinkSelectionController) controllerHolder;

            boolean effectChanged = composer.h(linkController) | composer.f(scrollStateHolder);
            Object linkSelection = composer.O();
            if (effectChanged || linkSelection == empty) {
                // The effect is rebuilt when the controller or the grid state changes, and is
                // handed to l0.b_2.f with linkController as its key.
                linkSelection = new LinkSelectionEffect(linkController, scrollStateHolder, null);
                composer.m0(linkSelection);
            }
            l0.b_2.f((j8.e_2) linkSelection, linkController, composer);

            L.v_2 lazyGridConfig = new L.v_2(168);
            // Dragging is only enabled outside of selection mode
            if (bottomBarState && !parentComposition) {
                gridModifier = P0.z_2.b(modifier2, linkController, new A.t_2(4, linkController));
            }

            G.h_2 behavior = G.j.g(spacing);

            // The terms are joined with |, so every composer.h call runs. The content is rebuilt
            // when parentComposition, recomposer, linkController, dispatch or aiAssistant changes;
            // 32, 2048 and 131072 are the changed values of the second, fourth and sixth fields.
            // bottomBarState and applier are not part of this check.
            boolean contentChanged = (dirty & 0x70) == 32
                    | (composer.h(recomposer) | composer.h(linkController))
                    | (dirty & 0x1c00) == 2048
                    | (0x70000 & dirty) == 131072;
            Object gridContent = composer.O();
            if (contentChanged || gridContent == empty) {
                gridContent = new LazyGridContent(recomposer, linkController, parentComposition, dispatch, aiAssistant);
                composer.m0(gridContent);
            }

            // gridModifier is either the incoming modifier2 or its wrapped form from the selection
            // branch.
            s3.t_2.d(
                    lazyGridConfig,
                    gridModifier,
                    scrollStateHolder,
                    scrollPos,
                    spacing,
                    behavior,
                    null,
                    false,
                    null,
                    (j8.c_2) gridContent,
                    composer,
                    1769472);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // PreferencesContent receives the caller's modifier2, not gridModifier, along with the
            // other seven arguments and i.
            scope.d = new PreferencesContent(bottomBarState, parentComposition, recomposer, dispatch, applier, aiAssistant, modifier2, composerState, i);
        }
    }

    /**
     * Builds the main gallery screen. It picks one of two scroll behavior objects, starts effects
     * based on the view model's progress and upload states, and registers three result launchers.
     * It can show PhotoDeleteToolbar and passes everything to e2_2.a through GalleryScreenContent,
     * SnackbarContent and ContentPanel blocks.
     */
    public static final void GallerySettingsScreen(
            final String galleryTitle,
            final boolean imageLoaderState,
            final ThemeChangeListener decorView,
            final boolean customColorsEnabled,
            final j8.a_2 presenter,
            final j8.e_2 activity,
            final j8.a_2 onBackToGallery,
            final GalleryViewModel viewModel,
            x0.r_2 modifier2,
            l0.s_2 composer,
            final int i) {
        composer.d0(-780250456);
        // 0x6000000 fills the ninth field, modifier2's bits 25-27, with a fixed value, and
        // decorView is checked through its ordinal.
        int dirty = i | (composer.f(galleryTitle) ? 4 : 2) | (composer.g(imageLoaderState) ? 32 : 16)
                | (composer.d(decorView.ordinal()) ? 256 : 128) | (composer.g(customColorsEnabled) ? 2048 : 1024)
                | (composer.h(presenter) ? 16384 : 8192) | (composer.h(activity) ? 131072 : 65536)
                | (composer.h(onBackToGallery) ? 1048576 : 524288) | (composer.h(viewModel) ? 8388608 : 4194304)
                | 0x6000000;

        if (composer.T(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            l0.V_2 empty = l0.n_2.a;
            app.material.ScaffoldState callback;

            // Both branches build barState with g0.r_2.f and a stored d.g_2(21). The true branch
            // wraps them in H1_2, while the false branch adds snapAnimation and flingAnimation and
            // builds g0.x0_2. Each branch calls composer.c0 with its own key, and both are closed
            // by the composer.q(false) that follows.
            if (customColorsEnabled) {
                composer.c0(1798604446);
                float tokenValue = n3_2.a;
                r3_2 barState = g0.r_2.f(composer);
                Object confirmHolder = composer.O();
                if (confirmHolder == empty) {
                    confirmHolder = new d.g_2(21);
                    composer.m0(confirmHolder);
                }
                j8.a_2 canScroll = (j8.a_2) confirmHolder;
                boolean behaviorChanged = composer.f(barState) | composer.f(canScroll);
                Object behaviorHolder = composer.O();
                if (behaviorChanged || behaviorHolder == empty) {
                    behaviorHolder = new H1_2(barState, canScroll);
                    composer.m0(behaviorHolder);
                }
                callback = (H1_2) behaviorHolder;
            } else {
                composer.c0(1798605923);
                float tokenValue = n3_2.a;
                r3_2 barState = g0.r_2.f(composer);
                Object confirmHolder = composer.O();
                if (confirmHolder == empty) {
                    confirmHolder = new d.g_2(21);
                    composer.m0(confirmHolder);
                }
                j8.a_2 canScroll = (j8.a_2) confirmHolder;
                app.animation.A_2 snapAnimation = V1_2.H(k0.D.DefaultEffects, composer);
                y.v_2 flingAnimation = x.b0.a(composer);
                boolean behaviorChanged = composer.f(barState)
                        | composer.f(canScroll)
                        | composer.f(snapAnimation)
                        | composer.f(flingAnimation)
                        | composer.g(false);
                Object behaviorHolder = composer.O();
                if (behaviorChanged || behaviorHolder == empty) {
                    behaviorHolder = new g0.x0_2(barState, snapAnimation, flingAnimation, canScroll);
                    composer.m0(behaviorHolder);
                }
                callback = (g0.x0_2) behaviorHolder;
            }
            composer.q(false);

            Object scopeHolder = composer.O();
            if (scopeHolder == empty) {
                scopeHolder = l0.b_2.l(composer);
                composer.m0(scopeHolder);
            }
            y8.u_2 coroutineScope = (y8.u_2) scopeHolder;

            // snackbarHostState is created once and shared by both effects, the permission
            // callback and SnackbarContent.
            Object hostHolder = composer.O();
            if (hostHolder == empty) {
                hostHolder = new u2();
                composer.m0(hostHolder);
            }
            u2 snackbarHostState = (u2) hostHolder;

            // Four view model flows are read each pass, and galleryState and actionState decide
            // which effects start below.
            LoadState galleryState = (LoadState) s3.t_2.k(viewModel.getProgressFlow(), composer).getValue();
            UploadState actionState = (UploadState) s3.t_2.k(viewModel.getUploadFlow(), composer).getValue();
            boolean busy = (Boolean) s3.t_2.k(viewModel.getLoadingFlow(), composer).getValue();
            l0.b0 showImageLoader = s3.t_2.k(viewModel.getCountState(), composer);

            // The load effect is set up only when galleryState is a LoadError and actionState is
            // UploadIdle. Its lambda is rebuilt when viewModel or context changes and is passed to
            // l0.b_2.f with snackbarHostState as its key.
            if (galleryState instanceof LoadError && actionState instanceof UploadIdle) {
                composer.c0(-77099344);
                boolean loadChanged = composer.h(viewModel) | composer.h(context);
                Object loadEffect = composer.O();
                if (loadChanged || loadEffect == empty) {
                    loadEffect = (j8.e_2) (scope, cont) -> LoadOperationKt.loadOperation(viewModel, context, snackbarHostState, (kotlin.coroutines.Continuation) cont);
                    composer.m0(loadEffect);
                }
                l0.b_2.f((j8.e_2) loadEffect, snackbarHostState, composer);
            } else {
                // This else branch and the matching ones for the photo effect and the pendingState
                // check all call composer.c0 with the same key -89403430, and each if/else is
                // followed by its own composer.q(false).
                composer.c0(-89403430);
            }
            composer.q(false);

            // The photo effect depends on actionState alone being UploadFinished and calls
            // loadPhotoOperation with the same three values as the load effect.
            if (actionState instanceof UploadFinished) {
                composer.c0(-75296198);
                boolean photoChanged = composer.h(viewModel) | composer.h(context);
                Object photoEffect = composer.O();
                if (photoChanged || photoEffect == empty) {
                    photoEffect = (j8.e_2) (scope, cont) -> LoadPhotoOperationKt.loadPhotoOperation(viewModel, context, snackbarHostState, (kotlin.coroutines.Continuation) cont);
                    composer.m0(photoEffect);
                }
                l0.b_2.f((j8.e_2) photoEffect, snackbarHostState, composer);
            } else {
                composer.c0(-89403430);
            }
            composer.q(false);

            // Three launchers are built in order, and the third callback C.n0_2 captures
            // resultLauncher and videoLauncher, so those two have to exist first. The first two
            // callbacks track only viewModel. The third tracks context, both launchers and
            // coroutineScope, while snackbarHostState, created once, is captured without a check.
            g.b_2 defaultContract = new g.b_2();
            boolean vmChanged = composer.h(viewModel);
            Object resultCallback = composer.O();
            if (vmChanged || resultCallback == empty) {
                resultCallback = new PickerResultHandler(viewModel, 0);
                composer.m0(resultCallback);
            }
            d.i_2 resultLauncher = B1_2.z(defaultContract, (j8.c_2) resultCallback, composer);

            g.a_2 pickContract = new g.a_2(1);
            boolean vmChanged1 = composer.h(viewModel);
            Object pickCallback = composer.O();
            if (vmChanged1 || pickCallback == empty) {
                pickCallback = new PickerResultHandler(viewModel, 1);
                composer.m0(pickCallback);
            }
            d.i_2 videoLauncher = B1_2.z(pickContract, (j8.c_2) pickCallback, composer);

            g.a_2 permissionContract = new g.a_2(3);
            boolean launcherChanged = composer.h(context)
                    | composer.h(resultLauncher)
                    | composer.h(videoLauncher)
                    | composer.h(coroutineScope);
            Object permissionCallback = composer.O();
            if (launcherChanged || permissionCallback == empty) {
                permissionCallback = new C.n0_2(context, videoLauncher, coroutineScope, resultLauncher, snackbarHostState, 1);
                composer.m0(permissionCallback);
            }
            d.i_2 resultHandler = B1_2.z(permissionContract, (j8.c_2) permissionCallback, composer);

            Object[] keys = new Object[0];
            Object pendingInitializer = composer.O();
            if (pendingInitializer == empty) {
                pendingInitializer = new ValueHolder2(13);
                composer.m0(pendingInitializer);
            }
            // pendingState comes from u0.k_2.c with ValueHolder2(13). When its value is true,
            // PhotoDeleteToolbar is shown with ViewModelAction(viewModel, 0) and i of 0, so that
            // toolbar runs all its checks itself.
            l0.b0 pendingState = (l0.b0) u0.k_2.c(keys, (j8.a_2) pendingInitializer, composer, 48);

            if ((Boolean) pendingState.getValue()) {
                composer.c0(-70816574);
                boolean vmChanged2 = composer.h(viewModel);
                Object onConfirm = composer.O();
                if (vmChanged2 || onConfirm == empty) {
                    onConfirm = new ViewModelAction(viewModel, 0);
                    composer.m0(onConfirm);
                }
                PhotoDeleteToolbar(pendingState, (j8.a_2) onConfirm, composer, 0);
            } else {
                composer.c0(-89403430);
            }
            composer.q(false);

            // The layout starts from x0.o_2.b with callback.a() attached through
            // nestedscroll.a_2.a, not from the incoming modifier2. presenter, activity and
            // onBackToGallery are passed on as method references.
            O0.a_2 connection = callback.a();
            x0.o_2 base = x0.o_2.b;
            e2_2.a(
                    androidx.compose.ui.input.nestedscroll.a_2.a(base, connection),
                    t0.h_2.d(-583339924, new GalleryScreenContent(viewModel, showImageLoader, galleryTitle, decorView, imageLoaderState, customColorsEnabled, presenter::a, resultLauncher, resultHandler, pendingState, callback, galleryState, actionState, busy), composer),
                    null,
                    t0.h_2.d(1926224110, new SnackbarContent(snackbarHostState, 0), composer),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    t0.h_2.d(-1790073865, new ContentPanel(viewModel, galleryState, customColorsEnabled, activity::i, onBackToGallery::a), composer),
                    composer,
                    805309488,
                    500);
            modifier2 = base;
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // modifier2 here is x0.o_2.b when the body ran; it is passed to PreferenceContent only
            // if it is a ui.Modifier, and as null otherwise.
            scope.d = new PreferenceContent(galleryTitle, imageLoaderState, decorView, customColorsEnabled, presenter::a, activity::i, onBackToGallery::a, viewModel, modifier2 instanceof ui.Modifier ? (ui.Modifier) modifier2 : null, i);
        }
    }

    /**
     * Shows a setting row around a boolean holder created once as FALSE. One setter (variant 15)
     * goes to A3.f_2.b; another (variant 16) and the holder's current value go to g0.k_2.a, whose
     * BillingLambda content also sees closeCallback and the holder.
     */
    public static final void SettingsToggleSection(
            final long avatarUri,
            final j8.a_2 closeCallback,
            l0.s_2 composer,
            final int i) {
        composer.d0(-1805805630);
        // avatarUri has no check, so its field stays zero. The mask 0x11 keeps bit 0 and
        // closeCallback's low bit, and 16 is closeCallback's unchanged value; a changed
        // closeCallback gives 32, and 32 & 0x11 is 0, which differs from 16.
        int dirty = i | (composer.h(closeCallback) ? 32 : 16);

        if (composer.T(dirty & 1, (dirty & 0x11) != 16)) {
            Object callback = composer.O();
            l0.V_2 empty = l0.n_2.a;
            // The holder has no key check, so later passes reuse the stored holder regardless of
            // the arguments.
            if (callback == empty) {
                callback = l0.b_2.u(Boolean.FALSE);
                composer.m0(callback);
            }
            l0.b0 isVisible = (l0.b0) callback;
            Object visibilityObserver = composer.O();
            if (visibilityObserver == empty) {
                visibilityObserver = new StateSetterLambda(isVisible, 15);
                composer.m0(visibilityObserver);
            }

            A3.f_2.b(
                    (j8.a_2) visibilityObserver,
                    W8.l_2.p(),
                    J7.c_2.Q(2131886114, composer),
                    null,
                    false, composer, 6, 24);

            boolean checked = (Boolean) isVisible.getValue();
            Object onToggle = composer.O();
            if (onToggle == empty) {
                onToggle = new StateSetterLambda(isVisible, 16);
                composer.m0(onToggle);
            }

            g0.k_2.a(
                    checked,
                    (j8.a_2) onToggle,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0F,
                    0.0F,
                    t0.h_2.d(-871992857, new app.billing.ui.BillingLambda(1, closeCallback, isVisible), composer),
                    composer,
                    48);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // TimedActionContent is also used by SettingsDialogSection; its last argument is 0
            // here and 1 there.
            scope.d = new TimedActionContent(avatarUri, closeCallback, i, 0);
        }
    }

    /**
     * Same layout as SettingsToggleSection but with setter variants 22 and 23 and a
     * DropdownMenuContent block that receives onImageUnpin, galleryId and the holder.
     */
    public static final void SettingsDialogSection(
            final long galleryId,
            final j8.a_2 onImageUnpin,
            l0.s_2 composer,
            final int i) {
        composer.d0(746526323);
        int dirty = i | (composer.h(onImageUnpin) ? 32 : 16);

        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Object unpinDialog = composer.O();
            l0.V_2 empty = l0.n_2.a;
            if (unpinDialog == empty) {
                unpinDialog = l0.b_2.u(Boolean.FALSE);
                composer.m0(unpinDialog);
            }
            l0.b0 isPinned = (l0.b0) unpinDialog;
            Object imageDetailsDialog = composer.O();
            if (imageDetailsDialog == empty) {
                imageDetailsDialog = new StateSetterLambda(isPinned, 22);
                composer.m0(imageDetailsDialog);
            }

            A3.f_2.b(
                    (j8.a_2) imageDetailsDialog,
                    W8.l_2.p(),
                    J7.c_2.Q(2131886082, composer),
                    null,
                    false,
                    composer, 6, 24);

            boolean checked = (Boolean) isPinned.getValue();
            Object imageDetailsDialogCb = composer.O();
            if (imageDetailsDialogCb == empty) {
                imageDetailsDialogCb = new StateSetterLambda(isPinned, 23);
                composer.m0(imageDetailsDialogCb);
            }

            g0.k_2.a(
                    checked,
                    (j8.a_2) imageDetailsDialogCb,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0F,
                    0.0F,
                    t0.h_2.d(492436312, new DropdownMenuContent(onImageUnpin, galleryId, isPinned), composer),
                    composer,
                    48);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TimedActionContent(galleryId, onImageUnpin, i, 1);
        }
    }

    /**
     * Obtains SettingsViewModel and the premium level, and starts an OperationLambda effect for
     * the view model and Context. It then renders AppTheme with a fixed true and PremiumInfo.BLACK
     * around a MediaPickerContent block.
     */
    public static final void ColorSettingsScreen(
            final ActivityWindowAction onBackPressed,
            final Y0 params,
            final U3.a_2 insets,
            final j8.a_2 onTabSelected,
            l0.s_2 composer,
            final int i) {
        composer.d0(1738022292);
        int dirty = i | (composer.h(onBackPressed) ? 32 : 16) | (composer.f(params) ? 256 : 128)
                | (composer.h(insets) ? 2048 : 1024) | (composer.h(onTabSelected) ? 16384 : 8192);

        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // AppPreferences is looked up through factory.getInstance(context), and its
            // premiumLevel flow is turned into a holder with s3.t_2.k.
            Y0 levelState = s3.t_2.k(((AppPreferences) AppPreferences.factory.getInstance(context)).premiumLevel, composer);

            androidx.lifecycle.ViewModelStoreOwner owner = w2.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            v2.c_2 creationExtras = owner instanceof s2.k_2 ? ((s2.k_2) owner).g() : v2.a_2.b;

            SettingsViewModel vm = (SettingsViewModel) v1_2.C(k8.v_2.a(SettingsViewModel.class), owner, creationExtras, composer);

            l0.b0 browsingHistory = s3.t_2.k(vm.settingsState, composer);
            boolean pullRequest = composer.h(vm) | composer.h(context);
            Object dispatchBlock = composer.O();
            if (pullRequest || dispatchBlock == l0.n_2.a) {
                dispatchBlock = new OperationLambda(vm, context, null);
                composer.m0(dispatchBlock);
            }
            // The OperationLambda is rebuilt when vm or context changes, but it is passed to
            // l0.b_2.f with the fixed key T7.y_2.a rather than either of them.
            l0.b_2.f((j8.e_2) dispatchBlock, T7.y_2.a, composer);

            PremiumLevel premiumLevel = (PremiumLevel) levelState.getValue();
            t0.c_2 composable = t0.h_2.d(-930254386, new MediaPickerContent(onBackPressed, vm, browsingHistory, params, insets, onTabSelected, context), composer);

            // Only premiumLevel varies among the theme arguments; the flag and PremiumInfo.BLACK
            // are constants.
            app.theme.AppThemeKt.AppTheme(true, PremiumInfo.BLACK, premiumLevel, null, composable, composer, 24630, 8);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            // ColorSettingsRestart holds the four arguments and i.
            scope.d = new ColorSettingsRestart(onBackPressed, params, insets, onTabSelected, i);
        }
    }

    /**
     * Shows a photo's detail view where two boolean holders decide whether PhotoCaptionEditor and
     * PhotoShareToolbar appear. e2_2.a receives a ContentLambda2 block built from the URL, the
     * navigation callback, the avatar flag and both holders. It also receives a PhotoDetailContent
     * block with the remaining values.
     */
    public static final void PhotoDetailScreen(
            final String photoUrl,
            final j8.a_2 onNavigationIconClick,
            final String photoUuid,
            final String photoCaption,
            final boolean animateAvatar,
            final Y0 systemBarsVisible,
            final U3.a_2 txConfirmed,
            final j8.a_2 onClick,
            final j8.a_2 onDeleteAction,
            final j8.c_2 onCaptionChanged,
            x0.r_2 modifier2,
            l0.s_2 composer,
            final int i) {
        composer.d0(-635108119);
        int dirty;
        // Ten arguments fill fields 1 to 10, each checked only when i leaves that field zero;
        // modifier2 has no field.
        if ((i & 6) == 0) {
            dirty = (composer.f(photoUrl) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(onNavigationIconClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(photoUuid) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.f(photoCaption) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.g(animateAvatar) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.f(systemBarsVisible) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.h(txConfirmed) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composer.h(onClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composer.h(onDeleteAction) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty |= composer.h(onCaptionChanged) ? 536870912 : 268435456;
        }

        // 0x12492493 keeps bit 0 and the low bit of all ten fields, and 306783378 is the same
        // value without bit 0.
        if (composer.T(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Object[] captionKeys = new Object[0];
            Object captionInitializer = composer.O();
            l0.V_2 empty = l0.n_2.a;
            if (captionInitializer == empty) {
                captionInitializer = new ValueHolder2(14);
                composer.m0(captionInitializer);
            }
            // showComposer's initializer ValueHolder2(14) is stored once, and the holder itself is
            // passed to PhotoCaptionEditor as its isEditing argument.
            l0.b0 showComposer = (l0.b0) u0.k_2.c(captionKeys, (j8.a_2) captionInitializer, composer, 48);

            if ((Boolean) showComposer.getValue()) {
                composer.c0(-1174544478);
                // The flag word forwards two fields. onCaptionChanged's bits 28-30 shifted right
                // by 21 land at bits 7-9, the third field, and photoCaption's bits 10-12 shifted
                // by 9 land at bits 1-3, the first field. A changed photoCaption (2048) gives 4
                // and a changed onCaptionChanged (536870912) gives 256, while isEditing's field
                // stays zero for PhotoCaptionEditor to check itself.
                PhotoCaptionEditor(photoCaption, showComposer, onCaptionChanged, composer, dirty >> 21 & 0x380 | dirty >> 9 & 0xe);
            } else {
                composer.c0(-1177765223);
            }
            composer.q(false);

            Object[] deleteKeys = new Object[0];
            Object deleteInitializer = composer.O();
            if (deleteInitializer == empty) {
                deleteInitializer = new ValueHolder2(15);
                composer.m0(deleteInitializer);
            }
            l0.b0 pendingRef = (l0.b0) u0.k_2.c(deleteKeys, (j8.a_2) deleteInitializer, composer, 48);

            if ((Boolean) pendingRef.getValue()) {
                composer.c0(-1174256457);
                // onDeleteAction's bits 25-27 shifted right by 21 land at bits 4-6,
                // PhotoShareToolbar's supplier field; a changed onDeleteAction (67108864) becomes
                // 32. The holder's field stays zero, so the toolbar checks it itself.
                PhotoShareToolbar(pendingRef, onDeleteAction, composer, dirty >> 21 & 0x70);
            } else {
                composer.c0(-1177765223);
            }
            composer.q(false);

            // This ContentLambda2 uses the six-argument constructor, unlike the seven-argument one
            // in PreferenceSwitchItem.
            t0.c_2 topBar = t0.h_2.d(1605215917, new ContentLambda2(systemBarsVisible, photoUrl, onNavigationIconClick, animateAvatar, pendingRef, showComposer), composer);
            t0.c_2 snackbar = t0.h_2.d(-421128904, new PhotoDetailContent(onClick, systemBarsVisible, photoUuid, txConfirmed, photoCaption), composer);

            // modifier2 is set to x0.o_2.b before the layout call, so after a body pass both the
            // layout and the rerun object get x0.o_2.b.
            modifier2 = x0.o_2.b;
            e2_2.a(modifier2, topBar, null, null, null, 0, 0L, 0L, null, snackbar, composer, 805306422, 508);
        } else {
            composer.W();
        }

        l0.r0_2 updater = composer.t();
        if (updater != null) {
            updater.d = new ComposeLambda(photoUrl, onNavigationIconClick, photoUuid, photoCaption, animateAvatar, systemBarsVisible, txConfirmed, onClick, onDeleteAction, onCaptionChanged, modifier2, i);
        }
    }

    /**
     * Builds an Intent for GalleryActivity. "ggNumber" is added only when galleryId is non-null,
     * and "title" only when galleryTitle is non-null and non-empty; for example,
     * galleryIntent(ctx, 5, null) carries ggNumber 5 and no title.
     */
    public static Intent galleryIntent(Context context, Integer galleryId, String galleryTitle) {
        Intent intent = new Intent(context, GalleryActivity.class);
        if (galleryId != null) {
            intent.putExtra("ggNumber", galleryId.intValue());
        }
        if (galleryTitle != null && galleryTitle.length() != 0) {
            intent.putExtra("title", galleryTitle);
        }
        return intent;
    }
}
