/*
 * Composable content with two variants, selected by which constructor built it. Kind 0 draws a
 * draggable photo grid from the stored values. Kind 1 draws a preference item from a title, four
 * state holders, two flags and a listener. The generic fields hold different objects per kind, and
 * apply casts them back to the types the matching constructor stored.
 */
package app.gallery;

import app.collections2.ReadOnlyList;
import app.functions.BiFunction;
import app.functions.Supplier;
import foundation.PaddingValues;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.ComposerState;
import runtime.State;
import core.Unit;
import pl.pellefen.preferences.PreferenceScreensKt;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;
import holders.ThemeOptionHolder;
import ui.Modifier2;

public final class PreferencesContent implements BiFunction {
    /**
     * Set only by the constructors: 0 by the first and 1 by the second. apply treats any non-zero
     * value as kind 1.
     */
    public final int kind;
    /**
     * The meaning of these shared slots depends on kind and matches the constructor that filled
     * them; for example, callback holds the last object argument of either constructor.
     */
    public final Object prefA;
    public final boolean visible;
    public final Object title;
    public final Object prefB;
    public final boolean enabled;
    public final Object callback;
    public final Object prefC;
    public final Object prefD;

    public PreferencesContent(boolean visible, boolean enabled, v8.b_2 readOnlyList, j8.e_2 folders, j8.e_2 functions, j8.a_2 supplier, x0.r_2 modifier2, G.O_2 paddingValues, int flags) {
        this.kind = 0;
        this.visible = visible;
        this.enabled = enabled;
        this.title = readOnlyList;
        this.prefA = folders;
        this.prefB = functions;
        this.prefC = supplier;
        this.prefD = modifier2;
        this.callback = paddingValues;
    }

    public PreferencesContent(String str, ComposerState statusState, boolean visible, ComposerState infoState, ComposerState levelState, ComposerState themeState, boolean enabled, ThemeOptionHolder editorListener) {
        this.kind = 1;
        this.title = str;
        this.prefA = statusState;
        this.visible = visible;
        this.prefB = infoState;
        this.prefC = levelState;
        this.prefD = themeState;
        this.enabled = enabled;
        this.callback = editorListener;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    v8.b_2 readOnlyList = (v8.b_2) this.title;
                    j8.e_2 folders = (j8.e_2) this.prefA;
                    j8.e_2 functions = (j8.e_2) this.prefB;
                    j8.a_2 supplier = (j8.a_2) this.prefC;
                    x0.r_2 trashEmptyViews = (x0.r_2) this.prefD;
                    G.O_2 paddingValues = (G.O_2) this.callback;
                    Composer content = (Composer) p1;
                    // Kind 0 ignores the second argument and never skips: it always composes the
                    // grid, with flags derived from a fixed value.
                    int flags = ComposeFlags.updateChangedFlags(1572865);
                    GalleryComposables.DraggablePhotoGrid(this.visible, this.enabled, readOnlyList, folders, functions, supplier, trashEmptyViews, paddingValues, (l0.s_2) content, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) this.title;
                    State statusState = (ComposerState) this.prefA;
                    State infoState = (ComposerState) this.prefB;
                    State levelState = (ComposerState) this.prefC;
                    State themeState = (State) this.prefD;
                    ThemeOptionHolder editorListener = (ThemeOptionHolder) this.callback;
                    Composer content = (Composer) p1;
                    int intValue = (Integer) p2;
                    // Same gate as elsewhere, using the low bit and whether the two lowest bits
                    // differ from 2. For example, p2 = 2 passes 0 and false.
                    if (content.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The four states are read only on this path, so a skipped composition
                        // never reads their current values.
                        PremiumStatus premiumStatus = (PremiumStatus) statusState.getValue();
                        PremiumInfo premiumInfo = (PremiumInfo) infoState.getValue();
                        PremiumLevel premiumLevel = (PremiumLevel) levelState.getValue();
                        ThemeChangeListener themeChangeListener = (ThemeChangeListener) themeState.getValue();
                        PreferenceScreensKt.PreferenceItem(str, premiumStatus, this.visible, premiumInfo, premiumLevel, themeChangeListener, this.enabled, editorListener, null, content, 0);
                    } else {
                        content.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
