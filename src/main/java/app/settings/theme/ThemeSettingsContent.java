/*
 * Builds two parts of a theme settings screen, and the kind field chosen by the constructor
 * decides which one c draws. Kind 1 draws the scrollable page: a dialog shown while a state flag
 * is true, a theme dropdown, a darker-background checkbox, the premium theme option lists, rows of
 * sample buttons, controls, text fields and cards, and a grid of the current color scheme. Kind 0
 * is the dropdown body. Kind 1 creates a kind 0 instance with the names "Light", "Dark" and
 * "System default", its own selection and its own menuExpanded state, so both branches read the
 * same flag. Every node in kind 1 is opened, configured and closed in one fixed order, and each
 * close pairs with the most recent open.
 */
package app.settings.theme;

import A.D;
import A.E_2;
import A.O0_2;
import A.s0_2;

import E0.q_2;

import G.O_2;
import G.U_2;
import G.W_2;
import G.X_2;
import G.p_2;
import G.t_2;

import T7.y_2;

import V0.B_2;

import W8.l_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.samples.compose.StateAction;
import app.samples.compose.StateLambda;

import g0.D0_2;
import g0.D1_2;
import g0.H2_2;
import g0.J0_2;
import g0.P2_2;
import g0.S_2;
import g0.V1_2;
import g0.V2_2;
import g0.u_2;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import l0.V_2;
import l0.b0;
import l0.n0_2;
import l0.n_2;
import l0.s_2;

import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;

import x0.o_2;
import x0.r_2;

public final class ThemeSettingsContent implements j8.f_2 {
    /**
     * Selects the branch in c: 0 from the list constructor, 1 from the premium constructor. It is
     * final and no other value is set, so the default branch only ever runs for kind 1.
     */
    public final int kind;
    /**
     * Holds the option strings for kind 0 and a PremiumLevel for kind 1. It is cast back to one of
     * these in c, so the constructor used fixes which cast succeeds.
     */
    public final Object items;
    /**
     * Kind 0 uses the ordinal as an index into items. Kind 1 reads it only to pass it into the
     * nested kind 0 instance it creates for the dropdown.
     */
    public final PremiumStatus selection;
    /**
     * Holds the b0 expanded state for kind 0 and a ThemeChangeListener for kind 1.
     */
    public final Object state;
    /**
     * Holds a Context for kind 0 and a PremiumInfo for kind 1. Kind 1 gets its own Context from
     * the composer and hands that down, not this field.
     */
    public final Object environment;

    /**
     * Creates the dropdown body. Kind 1 calls this with its themeNames list, its selection, its
     * menuExpanded state and the Context it read, so options must have an entry at every selection
     * ordinal.
     */
    public ThemeSettingsContent(List list, PremiumStatus premiumStatus, b0 expanded, Context context) {
        this.kind = 0;
        this.items = list;
        this.selection = premiumStatus;
        this.state = expanded;
        this.environment = context;
    }

    /**
     * Creates the full page content. Of these arguments, premiumLevel and themeChangeListener go
     * only to the two option lists, premiumInfo only sets the checkbox, and premiumStatus only
     * goes to the nested dropdown.
     */
    public ThemeSettingsContent(PremiumLevel premiumLevel, ThemeChangeListener themeChangeListener, PremiumStatus premiumStatus, PremiumInfo premiumInfo) {
        this.kind = 1;
        this.items = premiumLevel;
        this.state = themeChangeListener;
        this.selection = premiumStatus;
        this.environment = premiumInfo;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changed) {
        y_2 unit = y_2.a;
        V_2 empty = n_2.a;
        // The fields are copied to locals once so that both branches can cast them to the types
        // their constructor stored.
        Object environment = this.environment;
        PremiumStatus selection = this.selection;
        Object state = this.state;
        Object items = this.items;
        switch (kind) {
            case 0:
                {
                    List options = (List) items;
                    b0 expanded = (b0) state;
                    Context context = (Context) environment;
                    androidx.compose.material3.a_2 menuScope = (androidx.compose.material3.a_2) receiver;
                    s_2 composer = (s_2) composerArg;
                    int intValue = (Integer) changed;
                    // Fails fast if the receiver is null. The label names the scope under which
                    // the receiver is checked.
                    Intrinsics.checkNotNullParameter(menuScope, "$this$ExposedDropdownMenuBox");
                    // Adds bit 4 or 2 only when neither bit 2 nor bit 4 is set yet, asking
                    // composer.h when bit 8 is set and composer.f otherwise. For example, changed
                    // 0 with a true answer gives dirty 4; changed 4 is kept as 4.
                    int dirty = (intValue & 6) == 0
                            ? intValue | (((intValue & 8) == 0 ? composer.f(menuScope) : composer.h(menuScope)) ? 4 : 2)
                            : intValue;
                    // The second argument is false only when dirty has bits 16 and 2 set and bit 1
                    // clear. For example, dirty 18 gives 18 & 0x13 = 18, so false, while dirty 20
                    // gives 16, so true.
                    if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
                        // The ordinal indexes the options list directly; with the three kind 1
                        // names, ordinal 1 shows "Dark", and any ordinal past the list's end makes
                        // get throw IndexOutOfBoundsException.
                        String selectedOption = (String) options.get(selection.ordinal());
                        // If composer.O() returns anything other than the empty marker, that
                        // object is reused. A new IgnoreValueChange is built and given to
                        // composer.m0 only when it returns the marker.
                        Object valueChange = composer.O();
                        if (valueChange == empty) {
                            valueChange = new IgnoreValueChange(0);
                            composer.m0(valueChange);
                        }
                        j8.c_2 onValueChange = (j8.c_2) valueChange;
                        // The anchor modifier comes from the menu scope itself, so the text field
                        // is tied to this scope's menu rather than to a modifier passed in from
                        // outside.
                        r_2 anchorModifier = menuScope.b();
                        // The trailing icon captures the same expanded state that later decides
                        // whether the menu is shown, so the icon and the menu read one flag.
                        t0.c_2 trailingIcon = t0.h_2.d(1575230009, new StateLambda(expanded, 3), composer);
                        D0_2 defaults = D0_2.a;
                        H2_2 textFieldColors = D0_2.b(composer);
                        // The field text is the option picked by selection; the two large int
                        // constants are passed to P2_2.a as they stand.
                        P2_2.a(selectedOption, onValueChange, anchorModifier, false, true, null, ThemeComposables.toolbarOptionsLambda, trailingIcon, null, null, null, 0, 0, null, textFieldColors, composer,
                                806903856, 4193704);
                        // The flag is read on every pass that gets this far, so the menu's shown
                        // state follows the latest value of expanded.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // Unlike the constant handler above, this one captures expanded, so it is
                        // rebuilt whenever composer.f reports that expanded changed, as well as
                        // when the empty marker comes back.
                        boolean expandedChanged = composer.f(expanded);
                        Object dismissAction = composer.O();
                        if (expandedChanged || dismissAction == empty) {
                            dismissAction = new StateAction(expanded, 8);
                            composer.m0(dismissAction);
                        }
                        // The menu content captures context, expanded and options. The last int is
                        // 6 | ((dirty << 3) & 0x70); dirty 4 gives 6 | 32 = 38, and dirty 2 gives
                        // 6 | 16 = 22.
                        menuScope.a(isExpanded, (j8.a_2) dismissAction, null, null, false, null, 0L, 0.0f, 0.0f,
                                t0.h_2.d(1621414996, new PanelContent(context, expanded, options, 0), composer), composer, 0, 6 | dirty << 3 & 0x70);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    PremiumLevel premiumLevel = (PremiumLevel) items;
                    ThemeChangeListener themeChangeListener = (ThemeChangeListener) state;
                    PremiumInfo premiumInfo = (PremiumInfo) environment;
                    // Here the receiver is the padding values applied around the page's column.
                    O_2 paddingValues = (O_2) receiver;
                    s_2 composer = (s_2) composerArg;
                    int intValue = (Integer) changed;
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // Same bit rule as kind 0 but without the bit 8 case, so only composer.f is
                    // asked; changed 0 becomes 4 or 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.f(paddingValues) ? 4 : 2;
                    }
                    if (composer.T(intValue & 1, (intValue & 0x13) != 18)) {
                        // A scroll state is obtained first, and the outer box's modifier is built
                        // from it on the base modifier o_2.b.
                        O0_2 scrollState = l_2.y(composer);
                        o_2 modifier = o_2.b;
                        r_2 scrollModifier = l_2.z(modifier, scrollState, true);
                        T0.O_2 boxPolicy = p_2.d(x0.c_2.a, false);
                        // Long.hashCode folds the long as (int)(x ^ (x >>> 32)); for example,
                        // 0x0000000100000002 becomes 1 ^ 2 = 3. Each node below takes its own hash
                        // this way.
                        int boxKeyHash = Long.hashCode(composer.T);
                        n0_2 boxLocals = composer.l();
                        r_2 boxModifier = x0.a_2.c(composer, scrollModifier);
                        // The result is discarded, so the only effect of this line is to throw
                        // NullPointerException if V0.i_2.a8 is null.
                        V0.i_2.a8.getClass();
                        B_2 nodeFactory = V0.h_2.b;
                        // Every node in this method opens the same way: composer.f0(), then
                        // composer.k with a factory when composer.S is true, or composer.p0() when
                        // it is false.
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash, then
                        // modifier. Later nodes repeat this order with their own values.
                        V0.g_2 setMeasurePolicy = V0.h_2.e;
                        l0.b_2.y(setMeasurePolicy, boxPolicy, composer);
                        V0.g_2 setLocals = V0.h_2.d;
                        l0.b_2.y(setLocals, boxLocals, composer);
                        V0.g_2 setKeyHash = V0.h_2.f;
                        // The key hash is written only when composer.S is true or the stored value
                        // differs from boxKeyHash, so an unchanged hash is not written again.
                        if (composer.S || !Intrinsics.areEqual(composer.O(), boxKeyHash)) {
                            r4.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        V0.g_2 setModifier = V0.h_2.c;
                        l0.b_2.y(setModifier, boxModifier, composer);
                        // The column's modifier takes the page padding first and then the 16
                        // spacing. The same spacing is reused below for the gaps between sections.
                        r_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, paddingValues);
                        float spacing = 16;
                        r_2 contentModifier = androidx.compose.foundation.layout.a_2.h(paddedModifier, spacing);
                        // This arrangement and alignment are kept in locals because the nested
                        // column further down builds its policy from the same pair.
                        G.e_2 verticalArrangement = G.j.c;
                        x0.h_2 startAlignment = x0.c_2.m;
                        t_2 columnPolicy = G.s_2.a(verticalArrangement, startAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        n0_2 columnLocals = composer.l();
                        r_2 columnModifier = x0.a_2.c(composer, contentModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(setMeasurePolicy, columnPolicy, composer);
                        l0.b_2.y(setLocals, columnLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), columnKeyHash)) {
                            r4.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        l0.b_2.y(setModifier, columnModifier, composer);
                        // The Context is read from the composer here and passed into the nested
                        // kind 0 instance for its menu content.
                        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                        // An empty inputs array is passed, so nothing from this pass is handed to
                        // u0.k_2.c as an input; the initial value comes only from the
                        // SampleLambdas(0) factory cached just below.
                        Object[] dialogInputs = new Object[0];
                        Object dialogStateFactory = composer.O();
                        if (dialogStateFactory == empty) {
                            dialogStateFactory = new SampleLambdas(0);
                            composer.m0(dialogStateFactory);
                        }
                        b0 dialogVisible = (b0) u0.k_2.c(dialogInputs, (j8.a_2) dialogStateFactory, composer, 48);
                        // The dialog exists only while dialogVisible holds true. The first button
                        // in the button row and the dialog's dismiss action both capture this same
                        // state.
                        if ((Boolean) dialogVisible.getValue()) {
                            // Each branch passes its own key to composer.c0, and the
                            // composer.q(false) after the if ends whichever branch ran.
                            composer.c0(-1083045606);
                            boolean dialogChanged = composer.f(dialogVisible);
                            Object dismissDialog = composer.O();
                            if (dialogChanged || dismissDialog == empty) {
                                dismissDialog = new StateAction(dialogVisible, 5);
                                composer.m0(dismissDialog);
                            }
                            // Besides the dismiss action, a second lambda keyed 2015817461 also
                            // captures dialogVisible. The remaining slots take constant lambdas
                            // from ThemeComposables.
                            V1_2.a((j8.a_2) dismissDialog, t0.h_2.d(2015817461, new StateLambda(dialogVisible, 2), composer), null, null, null, ThemeComposables.themeRowLambda,
                                    ThemeComposables.themeOptionsLambda, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284);
                        } else {
                            composer.c0(-1088452998);
                        }
                        composer.q(false);
                        // The order of these names is what selection.ordinal() indexes in the kind
                        // 0 branch, so reordering them changes which label each selection shows.
                        List themeNames = J7.c_2.F(new String[]{"Light", "Dark", "System default"});
                        Object[] menuInputs = new Object[0];
                        Object menuStateFactory = composer.O();
                        if (menuStateFactory == empty) {
                            menuStateFactory = new s0_2(29);
                            composer.m0(menuStateFactory);
                        }
                        // This state is created the same way as dialogVisible, from an empty
                        // inputs array and a cached factory, and it becomes the expanded flag
                        // inside the nested kind 0 instance.
                        b0 menuExpanded = (b0) u0.k_2.c(menuInputs, (j8.a_2) menuStateFactory, composer, 48);
                        boolean isMenuExpanded = (Boolean) menuExpanded.getValue();
                        boolean menuChanged = composer.f(menuExpanded);
                        Object expandedChange = composer.O();
                        // The change handler captures menuExpanded, so it is rebuilt when
                        // composer.f reports that the state changed or when the empty marker comes
                        // back.
                        if (menuChanged || expandedChange == empty) {
                            expandedChange = new C.V_2(menuExpanded, 3);
                            composer.m0(expandedChange);
                        }
                        // The content lambda is a kind 0 instance of this same class, so its c
                        // runs with options set to themeNames and expanded set to the same
                        // menuExpanded passed here.
                        J0_2.a(isMenuExpanded, (j8.c_2) expandedChange, null,
                                t0.h_2.d(1400857938, new ThemeSettingsContent(themeNames, selection, menuExpanded, context), composer), composer, 3072);
                        x0.i_2 centerVertically = x0.c_2.k;
                        // The checkbox row centers its children vertically using the default
                        // arrangement G.j.a, unlike the later rows, which use 8 spacing.
                        W_2 checkboxRowPolicy = U_2.a(G.j.a, centerVertically, composer, 48);
                        int checkboxRowKeyHash = Long.hashCode(composer.T);
                        n0_2 checkboxRowLocals = composer.l();
                        r_2 checkboxRowModifier = x0.a_2.c(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(setMeasurePolicy, checkboxRowPolicy, composer);
                        l0.b_2.y(setLocals, checkboxRowLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), checkboxRowKeyHash)) {
                            r4.a_2.p(checkboxRowKeyHash, composer, checkboxRowKeyHash, setKeyHash);
                        }
                        l0.b_2.y(setModifier, checkboxRowModifier, composer);
                        // The checkbox is checked exactly when premiumInfo is PremiumInfo.DEFAULT;
                        // any other value, including null, shows it unchecked.
                        boolean darkerBackground = premiumInfo == PremiumInfo.DEFAULT;
                        // This handler and the other D and s0_2 handlers are built from constants
                        // only, so they are cached with just the empty marker check, with no
                        // change check.
                        Object checkedChange = composer.O();
                        if (checkedChange == empty) {
                            checkedChange = new D(29);
                            composer.m0(checkedChange);
                        }
                        S_2.a(darkerBackground, (j8.c_2) checkedChange, null, false, null, composer, 3120, 52);
                        V2_2.b("Darker background in dark theme", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                        // Pairs with the checkbox row opened above; the next calls are back in the
                        // page column.
                        composer.q(true);
                        // These two calls are the only places where premiumLevel and
                        // themeChangeListener are used.
                        ThemeComposables.ThemeOptionsList(premiumLevel, null, composer, 0);
                        ThemeComposables.ToolbarThemeOptions(themeChangeListener, null, composer, 0);
                        // A gap element built from the base modifier with 32, twice the 16 used
                        // between the later sections.
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 32));
                        float smallSpacing = 8;
                        // Each sample row spaces its children with G.j.g(8) and centers them
                        // vertically.
                        W_2 buttonRowPolicy = U_2.a(G.j.g(smallSpacing), centerVertically, composer, 54);
                        int buttonRowKeyHash = Long.hashCode(composer.T);
                        n0_2 buttonRowLocals = composer.l();
                        r_2 buttonRowModifier = x0.a_2.c(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(setMeasurePolicy, buttonRowPolicy, composer);
                        l0.b_2.y(setLocals, buttonRowLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), buttonRowKeyHash)) {
                            r4.a_2.p(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                        }
                        l0.b_2.y(setModifier, buttonRowModifier, composer);
                        // The first button's action captures dialogVisible, the same state that
                        // controls whether the dialog at the top of the page is shown.
                        boolean showDialogChanged = composer.f(dialogVisible);
                        Object showDialog = composer.O();
                        if (showDialogChanged || showDialog == empty) {
                            showDialog = new StateAction(dialogVisible, 6);
                            composer.m0(showDialog);
                        }
                        V1_2.b((j8.a_2) showDialog, null, false, null, null, null, null, null, ThemeComposables.previewLambda, composer, 805306368, 510);
                        // Each button gets its own cached s0_2(14) instance, even though they are
                        // built alike, because each composer.O() call is matched against its own
                        // m0.
                        Object secondButtonClick = composer.O();
                        if (secondButtonClick == empty) {
                            secondButtonClick = new s0_2(14);
                            composer.m0(secondButtonClick);
                        }
                        V1_2.o((j8.a_2) secondButtonClick, null, false, null, null, null, null, ThemeComposables.tintLambda, composer, 805306374, 510);
                        Object thirdButtonClick = composer.O();
                        if (thirdButtonClick == empty) {
                            thirdButtonClick = new s0_2(14);
                            composer.m0(thirdButtonClick);
                        }
                        V1_2.t((j8.a_2) thirdButtonClick, null, false, null, null, null, ThemeComposables.borderLambda, composer, 805306374, 510);
                        // Pairs with the first button row.
                        composer.q(true);
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        W_2 secondButtonRowPolicy = U_2.a(G.j.g(smallSpacing), centerVertically, composer, 54);
                        int secondButtonRowKeyHash = Long.hashCode(composer.T);
                        n0_2 secondButtonRowLocals = composer.l();
                        r_2 secondButtonRowModifier = x0.a_2.c(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(setMeasurePolicy, secondButtonRowPolicy, composer);
                        l0.b_2.y(setLocals, secondButtonRowLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), secondButtonRowKeyHash)) {
                            r4.a_2.p(secondButtonRowKeyHash, composer, secondButtonRowKeyHash, setKeyHash);
                        }
                        l0.b_2.y(setModifier, secondButtonRowModifier, composer);
                        // The second row holds two more buttons, each with its own cached s0_2(14)
                        // handler.
                        Object fourthButtonClick = composer.O();
                        if (fourthButtonClick == empty) {
                            fourthButtonClick = new s0_2(14);
                            composer.m0(fourthButtonClick);
                        }
                        V1_2.e((j8.a_2) fourthButtonClick, null, false, null, null, null, null, composer, 805306374);
                        Object fifthButtonClick = composer.O();
                        if (fifthButtonClick == empty) {
                            fifthButtonClick = new s0_2(14);
                            composer.m0(fifthButtonClick);
                        }
                        V1_2.h((j8.a_2) fifthButtonClick, null, false, null, null, null, null, ThemeComposables.surfaceLambda, composer, 805306374, 510);
                        // Pairs with the second button row.
                        composer.q(true);
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        W_2 iconRowPolicy = U_2.a(G.j.g(smallSpacing), centerVertically, composer, 54);
                        // From this node on, the position is read through l0.b_2.p, the locals
                        // through composer.y(), the factory and setters through V0.h_2 methods,
                        // and the insert check through composer.C(). The open and set order stays
                        // as above.
                        int iconRowKeyHash = Long.hashCode(l0.b_2.p(composer));
                        n0_2 iconRowLocals = composer.y();
                        r_2 iconRowModifier = x0.a_2.c(composer, modifier);
                        B_2 iconRowFactory = V0.h_2.a();
                        composer.f0();
                        if (composer.C()) {
                            composer.k(iconRowFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(V0.h_2.c(), iconRowPolicy, composer);
                        l0.b_2.y(V0.h_2.e(), iconRowLocals, composer);
                        V0.g_2 iconRowSetKeyHash = V0.h_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), iconRowKeyHash)) {
                            r4.a_2.p(iconRowKeyHash, composer, iconRowKeyHash, iconRowSetKeyHash);
                        }
                        l0.b_2.y(V0.h_2.d(), iconRowModifier, composer);
                        // All three icon buttons use separately cached SampleLambdas(1) handlers.
                        Object firstIconClick = composer.O();
                        if (firstIconClick == empty) {
                            firstIconClick = new SampleLambdas(1);
                            composer.m0(firstIconClick);
                        }
                        V1_2.m((j8.a_2) firstIconClick, null, null, 0L, 0L, null, composer, 12582918);
                        Object secondIconClick = composer.O();
                        if (secondIconClick == empty) {
                            secondIconClick = new SampleLambdas(1);
                            composer.m0(secondIconClick);
                        }
                        V1_2.i((j8.a_2) secondIconClick, null, null, 0L, 0L, null, ThemeComposables.iconLambda, composer, 12582918, 126);
                        Object thirdIconClick = composer.O();
                        if (thirdIconClick == empty) {
                            thirdIconClick = new SampleLambdas(1);
                            composer.m0(thirdIconClick);
                        }
                        V1_2.q((j8.a_2) thirdIconClick, null, null, 0L, 0L, null, composer, 12582918);
                        // The nested column starts from the base modifier with spacing 16 as its
                        // first offset argument and reuses the page column's arrangement and
                        // alignment.
                        r_2 nestedColumnStart = androidx.compose.foundation.layout.a_2.l(modifier, spacing, 0.0f, 0.0f, 0.0f, 14);
                        t_2 nestedColumnPolicy = G.s_2.a(verticalArrangement, startAlignment, composer, 0);
                        int nestedColumnKeyHash = Long.hashCode(l0.b_2.p(composer));
                        n0_2 nestedColumnLocals = composer.y();
                        r_2 nestedColumnModifier = x0.a_2.c(composer, nestedColumnStart);
                        B_2 nestedColumnFactory = V0.h_2.a();
                        composer.f0();
                        if (composer.C()) {
                            composer.k(nestedColumnFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(V0.h_2.c(), nestedColumnPolicy, composer);
                        l0.b_2.y(V0.h_2.e(), nestedColumnLocals, composer);
                        V0.g_2 nestedColumnSetKeyHash = V0.h_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), nestedColumnKeyHash)) {
                            r4.a_2.p(nestedColumnKeyHash, composer, nestedColumnKeyHash, nestedColumnSetKeyHash);
                        }
                        l0.b_2.y(V0.h_2.d(), nestedColumnModifier, composer);
                        // The switch row sits inside the nested column, which sits inside the icon
                        // row, so three levels are open before the switch is drawn.
                        W_2 switchRowPolicy = U_2.a(G.j.g(smallSpacing), centerVertically, composer, 54);
                        int switchRowKeyHash = Long.hashCode(l0.b_2.p(composer));
                        n0_2 switchRowLocals = composer.y();
                        r_2 switchRowModifier = x0.a_2.c(composer, modifier);
                        B_2 switchRowFactory = V0.h_2.a();
                        composer.f0();
                        if (composer.C()) {
                            composer.k(switchRowFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(V0.h_2.c(), switchRowPolicy, composer);
                        l0.b_2.y(V0.h_2.e(), switchRowLocals, composer);
                        V0.g_2 switchRowSetKeyHash = V0.h_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), switchRowKeyHash)) {
                            r4.a_2.p(switchRowKeyHash, composer, switchRowKeyHash, switchRowSetKeyHash);
                        }
                        l0.b_2.y(V0.h_2.d(), switchRowModifier, composer);
                        // A header element drawn with a constant lambda before the switch in the
                        // same row.
                        u_2.a(null, 0L, 0L, ThemeComposables.headerLambda, composer, 3072);
                        Object[] switchInputs = new Object[0];
                        Object switchStateFactory = composer.O();
                        if (switchStateFactory == empty) {
                            switchStateFactory = new SampleLambdas(2);
                            composer.m0(switchStateFactory);
                        }
                        // The switch's checked state is held in its own state object, started from
                        // SampleLambdas(2), and is separate from the page's other flags.
                        b0 switchChecked = (b0) u0.k_2.c(switchInputs, (j8.a_2) switchStateFactory, composer, 48);
                        boolean isSwitchChecked = (Boolean) switchChecked.getValue();
                        boolean switchChanged = composer.f(switchChecked);
                        Object switchChange = composer.O();
                        // Rebuilt when composer.f reports that switchChecked changed, so the
                        // handler always captures the current state object.
                        if (switchChanged || switchChange == empty) {
                            switchChange = new C.V_2(switchChecked, 4);
                            composer.m0(switchChange);
                        }
                        S_2.a(isSwitchChecked, (j8.c_2) switchChange, null, false, null, composer, 0, 60);
                        // Pairs with the switch row; the toggle row that follows is still inside
                        // the nested column.
                        composer.s();
                        W_2 toggleRowPolicy = U_2.a(G.j.g(smallSpacing), centerVertically, composer, 54);
                        int toggleRowKeyHash = Long.hashCode(l0.b_2.p(composer));
                        n0_2 toggleRowLocals = composer.y();
                        r_2 toggleRowModifier = x0.a_2.c(composer, modifier);
                        B_2 toggleRowFactory = V0.h_2.a();
                        composer.f0();
                        if (composer.C()) {
                            composer.k(toggleRowFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(V0.h_2.c(), toggleRowPolicy, composer);
                        l0.b_2.y(V0.h_2.e(), toggleRowLocals, composer);
                        V0.g_2 toggleRowSetKeyHash = V0.h_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), toggleRowKeyHash)) {
                            r4.a_2.p(toggleRowKeyHash, composer, toggleRowKeyHash, toggleRowSetKeyHash);
                        }
                        l0.b_2.y(V0.h_2.d(), toggleRowModifier, composer);
                        Object[] toggleInputs = new Object[0];
                        Object toggleStateFactory = composer.O();
                        if (toggleStateFactory == empty) {
                            toggleStateFactory = new s0_2(28);
                            composer.m0(toggleStateFactory);
                        }
                        // Same pattern as the switch, with an s0_2(28) factory and a
                        // C.V_2(toggleChecked, 2) handler.
                        b0 toggleChecked = (b0) u0.k_2.c(toggleInputs, (j8.a_2) toggleStateFactory, composer, 48);
                        boolean isToggleChecked = (Boolean) toggleChecked.getValue();
                        boolean toggleChanged = composer.f(toggleChecked);
                        Object toggleChange = composer.O();
                        if (toggleChanged || toggleChange == empty) {
                            toggleChange = new C.V_2(toggleChecked, 2);
                            composer.m0(toggleChange);
                        }
                        androidx.compose.material3.b_2.a(isToggleChecked, (j8.c_2) toggleChange, null, false, null, composer, 0);
                        Object radioClick = composer.O();
                        if (radioClick == empty) {
                            radioClick = new SampleLambdas(1);
                            composer.m0(radioClick);
                        }
                        // The radio element gets a cached SampleLambdas(1) handler and no selected
                        // value from this code.
                        g0.b0.a((j8.a_2) radioClick, null, false, null, null, null, null, composer, 54);
                        // The three calls pair, innermost first, with the toggle row, the nested
                        // column and the icon row.
                        composer.s();
                        composer.s();
                        composer.s();
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        W_2 textFieldRowPolicy = U_2.a(G.j.g(smallSpacing), centerVertically, composer, 54);
                        int textFieldRowKeyHash = Long.hashCode(l0.b_2.p(composer));
                        n0_2 textFieldRowLocals = composer.y();
                        r_2 textFieldRowModifier = x0.a_2.c(composer, modifier);
                        B_2 textFieldRowFactory = V0.h_2.a();
                        composer.f0();
                        if (composer.C()) {
                            composer.k(textFieldRowFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(V0.h_2.c(), textFieldRowPolicy, composer);
                        l0.b_2.y(V0.h_2.e(), textFieldRowLocals, composer);
                        V0.g_2 textFieldRowSetKeyHash = V0.h_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), textFieldRowKeyHash)) {
                            r4.a_2.p(textFieldRowKeyHash, composer, textFieldRowKeyHash, textFieldRowSetKeyHash);
                        }
                        l0.b_2.y(V0.h_2.d(), textFieldRowModifier, composer);
                        // The text value is built again on every pass from the literal text; only
                        // its change handler is cached.
                        l1.t_2 textFieldValue = new l1.t_2("TextField", 6, 0L);
                        Object textFieldChange = composer.O();
                        if (textFieldChange == empty) {
                            textFieldChange = new D(27);
                            composer.m0(textFieldChange);
                        }
                        P2_2.b(textFieldValue, (j8.c_2) textFieldChange, X_2.a(), false, null, null, null, null, 0, 0, null, null, composer, 54);
                        l1.t_2 outlinedTextFieldValue = new l1.t_2("OutlinedTextField", 6, 0L);
                        Object outlinedTextFieldChange = composer.O();
                        if (outlinedTextFieldChange == empty) {
                            outlinedTextFieldChange = new D(28);
                            composer.m0(outlinedTextFieldChange);
                        }
                        // The outlined field mirrors the one above, with its own text and a
                        // separately cached D(28) handler.
                        D1_2.b(outlinedTextFieldValue, (j8.c_2) outlinedTextFieldChange, X_2.a(), false, null, null, null, null, 0, 0, null, null, composer, 54);
                        // Pairs with the text field row.
                        composer.s();
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        W_2 cardRowPolicy = U_2.a(G.j.g(smallSpacing), centerVertically, composer, 54);
                        int cardRowKeyHash = Long.hashCode(l0.b_2.p(composer));
                        n0_2 cardRowLocals = composer.y();
                        r_2 cardRowModifier = x0.a_2.c(composer, modifier);
                        B_2 cardRowFactory = V0.h_2.a();
                        composer.f0();
                        if (composer.C()) {
                            composer.k(cardRowFactory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(V0.h_2.c(), cardRowPolicy, composer);
                        l0.b_2.y(V0.h_2.e(), cardRowLocals, composer);
                        V0.g_2 cardRowSetKeyHash = V0.h_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), cardRowKeyHash)) {
                            r4.a_2.p(cardRowKeyHash, composer, cardRowKeyHash, cardRowSetKeyHash);
                        }
                        l0.b_2.y(V0.h_2.d(), cardRowModifier, composer);
                        // The card row's three elements take no handlers, only constant content
                        // lambdas from ThemeComposables.
                        V1_2.d(null, null, null, null, null, ThemeComposables.badgeLambda, composer, 196608, 31);
                        V1_2.f(null, null, null, null, ThemeComposables.chipLambda, composer, 24576, 15);
                        V1_2.p(null, null, null, null, null, ThemeComposables.cardLambda, composer, 196608, 31);
                        // Pairs with the card row.
                        composer.s();
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        // This element is not in a row; it sits directly in the page column with a
                        // size built from 250.
                        V1_2.p(androidx.compose.foundation.layout.c_2.n(modifier, 0.0f, 250, 1), null, null, null, null,
                                ThemeComposables.listItemLambda, composer, 196614, 30);
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        // Color scheme entries shown in the preview grid, "---" entries act as separators
                        T7.j[] colorEntries = new T7.j[37];
                        // Each entry pairs its label with q_2.a applied to one field of
                        // V1_2.D(composer), which is called again for each entry.
                        T7.j primary = new T7.j("primary", q_2.a(V1_2.D(composer).a));
                        T7.j onPrimary = new T7.j("onPrimary", q_2.a(V1_2.D(composer).b));
                        T7.j primaryContainer = new T7.j("primaryContainer", q_2.a(V1_2.D(composer).c));
                        T7.j onPrimaryContainer = new T7.j("onPrimaryContainer", q_2.a(V1_2.D(composer).d));
                        T7.j inversePrimary = new T7.j("inversePrimary", q_2.a(V1_2.D(composer).e));
                        long separatorColor;
                        // separatorColor is taken from q_2.f once here and reused for the other
                        // two "---" entries, so all separators share one color.
                        T7.j firstSeparator = new T7.j("---", q_2.a(separatorColor = q_2.f));
                        T7.j secondary = new T7.j("secondary", q_2.a(V1_2.D(composer).f));
                        T7.j onSecondary = new T7.j("onSecondary", q_2.a(V1_2.D(composer).g));
                        // These assignments are interleaved with construction; only the index
                        // matters, not the order the lines run in.
                        colorEntries[0] = primary;
                        colorEntries[1] = onPrimary;
                        T7.j secondaryContainer = new T7.j("secondaryContainer", q_2.a(V1_2.D(composer).h));
                        colorEntries[2] = primaryContainer;
                        T7.j onSecondaryContainer = new T7.j("onSecondaryContainer", q_2.a(V1_2.D(composer).i));
                        colorEntries[3] = onPrimaryContainer;
                        T7.j tertiary = new T7.j("tertiary", q_2.a(V1_2.D(composer).j));
                        T7.j onTertiary = new T7.j("onTertiary", q_2.a(V1_2.D(composer).k));
                        T7.j tertiaryContainer = new T7.j("tertiaryContainer", q_2.a(V1_2.D(composer).l));
                        T7.j onTertiaryContainer = new T7.j("onTertiaryContainer", q_2.a(V1_2.D(composer).m));
                        T7.j background = new T7.j("background", q_2.a(V1_2.D(composer).n));
                        T7.j onBackground = new T7.j("onBackground", q_2.a(V1_2.D(composer).o));
                        T7.j surface = new T7.j("surface", q_2.a(V1_2.D(composer).p));
                        T7.j onSurface = new T7.j("onSurface", q_2.a(V1_2.D(composer).q));
                        T7.j surfaceVariant = new T7.j("surfaceVariant", q_2.a(V1_2.D(composer).r));
                        T7.j onSurfaceVariant = new T7.j("onSurfaceVariant", q_2.a(V1_2.D(composer).s));
                        T7.j surfaceTint = new T7.j("surfaceTint", q_2.a(V1_2.D(composer).t));
                        T7.j secondSeparator = new T7.j("---", q_2.a(separatorColor));
                        T7.j inverseSurface = new T7.j("inverseSurface", q_2.a(V1_2.D(composer).u));
                        T7.j inverseOnSurface = new T7.j("inverseOnSurface", q_2.a(V1_2.D(composer).v));
                        T7.j surfaceContainerLowest = new T7.j("surfaceContaineLowest", q_2.a(V1_2.D(composer).J));
                        T7.j surfaceContainerLow = new T7.j("surfaceContainerLow", q_2.a(V1_2.D(composer).I));
                        T7.j surfaceContainer = new T7.j("surfaceContainer", q_2.a(V1_2.D(composer).F));
                        T7.j thirdSeparator = new T7.j("---", q_2.a(separatorColor));
                        T7.j surfaceContainerHigh = new T7.j("surfaceContainerHigh", q_2.a(V1_2.D(composer).G));
                        T7.j surfaceContainerHighest = new T7.j("surfaceContainerHighest", q_2.a(V1_2.D(composer).H));
                        T7.j error = new T7.j("error", q_2.a(V1_2.D(composer).w));
                        T7.j onError = new T7.j("onError", q_2.a(V1_2.D(composer).x));
                        T7.j errorContainer = new T7.j("errorContainer", q_2.a(V1_2.D(composer).y));
                        T7.j onErrorContainer = new T7.j("onErrorContainer", q_2.a(V1_2.D(composer).z));
                        T7.j outline = new T7.j("outline", q_2.a(V1_2.D(composer).A_3));
                        T7.j outlineVariant = new T7.j("outlineVariant", q_2.a(V1_2.D(composer).B));
                        T7.j scrim = new T7.j("scrim", q_2.a(V1_2.D(composer).C));
                        // The remaining slots, 4 to 36, are filled in order, so every index gets
                        // exactly one entry.
                        colorEntries[4] = inversePrimary;
                        colorEntries[5] = firstSeparator;
                        colorEntries[6] = secondary;
                        colorEntries[7] = onSecondary;
                        colorEntries[8] = secondaryContainer;
                        colorEntries[9] = onSecondaryContainer;
                        colorEntries[10] = tertiary;
                        colorEntries[11] = onTertiary;
                        colorEntries[12] = tertiaryContainer;
                        colorEntries[13] = onTertiaryContainer;
                        colorEntries[14] = background;
                        colorEntries[15] = onBackground;
                        colorEntries[16] = surface;
                        colorEntries[17] = onSurface;
                        colorEntries[18] = surfaceVariant;
                        colorEntries[19] = onSurfaceVariant;
                        colorEntries[20] = surfaceTint;
                        colorEntries[21] = secondSeparator;
                        colorEntries[22] = inverseSurface;
                        colorEntries[23] = inverseOnSurface;
                        colorEntries[24] = surfaceContainerLowest;
                        colorEntries[25] = surfaceContainerLow;
                        colorEntries[26] = surfaceContainer;
                        colorEntries[27] = thirdSeparator;
                        colorEntries[28] = surfaceContainerHigh;
                        colorEntries[29] = surfaceContainerHighest;
                        colorEntries[30] = error;
                        colorEntries[31] = onError;
                        colorEntries[32] = errorContainer;
                        colorEntries[33] = onErrorContainer;
                        colorEntries[34] = outline;
                        colorEntries[35] = outlineVariant;
                        colorEntries[36] = scrim;
                        // The array passes through U7.j.T and is cast to Collection before it is
                        // converted for the grid.
                        Collection colorList = (Collection) U7.j.T(colorEntries);
                        w8.a_2 colors = w8.g_2.c.e(colorList);
                        // The grid state is built anew on every pass rather than cached through
                        // the composer like the handlers.
                        J.a_2 gridState = new J.a_2();
                        r_2 gridModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.l(modifier,
                                0.0f, spacing, 0.0f, 0.0f, 13), 0.0f, 1000, 1);
                        // The same 2 spacing is used for both item and line spacing in the grid.
                        float gridSpacing = 2;
                        G.h_2 itemSpacing = G.j.g(gridSpacing);
                        G.h_2 lineSpacing = G.j.g(gridSpacing);
                        // The grid content captures colors, so it is rebuilt when composer.f
                        // reports that colors changed, as well as on the empty marker.
                        boolean colorsChanged = composer.f(colors);
                        Object gridContent = composer.O();
                        if (colorsChanged || gridContent == empty) {
                            gridContent = new E_2(13, colors);
                            composer.m0(gridContent);
                        }
                        N0.c_2.a(gridState, gridModifier, null, null, itemSpacing, lineSpacing, null, false, null, (j8.c_2) gridContent, composer, 102432816);
                        // The two calls pair with the page column and then the outer scroll box,
                        // the first two nodes opened in this branch.
                        composer.s();
                        composer.s();
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
