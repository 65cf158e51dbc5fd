/*
 * Provides composables for the app's screens. ContentWithNotice always composes the given content,
 * and while the current profile's notification center flags its dialog as visible, it also calls
 * V1_2.a with a dismiss action bound to that center. AppTopBar fills in a default height, insets,
 * theme colors and an empty actions slot when the caller leaves them out, runs
 * StatusBarColorEffect with the chosen colors, then draws the bar through g0.r_2.c. Each
 * composable ends by storing in scope.d a lambda that holds its own arguments.
 */
package app.ui2;

import app.chat.ComposableLambdas;
import app.chat.ContentLambda;
import app.chat.DispatchLambda2;
import app.chat.TopBarRecomposer;
import app.notifications.NotificationCenter;
import app.samples.compose.ComponentSamples;
import profile.AppDatabase;
import profile.ProfileContext;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import g0.V1_2;
import g0.m3_2;
import g0.n3_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeStylesKt {
    /**
     * The slots are built once, when the class loads, and every call shares them. emptyContent is
     * the default actions slot in AppTopBar, and loadingContent and errorContent are passed to
     * V1_2.a in ContentWithNotice.
     */
    public static final t0.c_2 contextBannerContent;
    public static final t0.c_2 loadingContent;
    public static final t0.c_2 errorContent;
    public static final t0.c_2 emptyContent;

    static {
        ComponentSamples componentSamples = new ComponentSamples(2);
        contextBannerContent = new t0.c_2(-497221678, componentSamples, false);
        ComposableLambdas lambdas = new ComposableLambdas(8, (byte) 0);
        loadingContent = new t0.c_2(-1814797159, lambdas, false);
        ComposableLambdas lambdas2 = new ComposableLambdas(9, (byte) 0);
        errorContent = new t0.c_2(1297152602, lambdas2, false);
        ComposableLambdas lambdas3 = new ComposableLambdas(10, (byte) 0);
        new t0.c_2(1554878150, lambdas3, false);
        ComponentSamples componentSamples2 = new ComponentSamples(3);
        emptyContent = new t0.c_2(-373346908, componentSamples2, false);
    }

    /**
     * Needs the AppDatabase singleton and a current profile. The database is created from the
     * composition's Context on first use, and a null current profile makes checkNotNull throw.
     */
    public static final void ContentWithNotice(t0.c_2 content, l0.s_2 composer, int changed) {
        composer.d0(-1325039032);
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Intrinsics.checkNotNullParameter(context, "context");
            // Double-checked creation: the second null check inside the lock stops two threads
            // that both saw null from each building a database.
            if (AppDatabase.instance == null) {
                synchronized (AppDatabase.class) {
                    if (AppDatabase.instance == null) {
                        AppDatabase.instance = new AppDatabase(context);
                    }
                }
            }
            AppDatabase database = AppDatabase.instance;
            Intrinsics.checkNotNull(database);
            ProfileContext profileContext = (ProfileContext) database.getProfiles().current;
            Intrinsics.checkNotNull(profileContext);
            NotificationCenter notificationCenter = profileContext.getStats();
            // Shows the notification dialog on top of the content while it is flagged visible.
            if ((Boolean) s3.t_2.k(notificationCenter.dialogVisible, composer).getValue()) {
                composer.c0(807048513);
                // The dismiss action is remembered by the composer. It is rebuilt only when
                // composer.h reports a different notification center or the remembered value
                // equals l0.n_2.a.
                boolean changedCenter = composer.h(notificationCenter);
                Object dismissAction = composer.O();
                if (changedCenter || dismissAction == l0.n_2.a) {
                    dismissAction = new DispatchLambda2(14, notificationCenter);
                    composer.m0(dismissAction);
                }
                V1_2.a((j8.a_2) dismissAction, t0.h_2.d(-1377694315, new ContentLambda(7, notificationCenter, context), composer), null, null, null, loadingContent, errorContent, null,
                        0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284);
            } else {
                composer.c0(805963482);
            }
            composer.q(false);
            // The content runs after the optional dialog block in both branches, so showing the
            // dialog never hides it.
            content.i(composer, 6);
        } else {
            composer.W();
        }
        // Runs whether or not the body was skipped. It stores a ComposeContentLambda carrying the
        // same content and changed values.
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeContentLambda(content, changed, 0);
        }
    }

    /** The app's dialog body: its title, text and buttons slots composed in that order. */
    public static void styledDialog(Object title, Object text, Object buttons, float elevation, Object modifier, Object shape, Object composer, int changed, int defaults) {
        // Each non-null slot is passed to runtime.Invoker.call with the composer and 0, in title,
        // text, buttons order; a null slot is left out.
        for (Object slot : new Object[]{title, text, buttons}) {
            if (slot != null) runtime.Invoker.call(slot, composer, 0);
        }
    }

    /**
     * Casts its untyped arguments and forwards them; content that is not a t0.c_2, or a composer
     * that is not an l0.s_2, throws ClassCastException.
     */
    public static void contextBanner(Object content, Object composer, int changed) {
        ContentWithNotice((t0.c_2) content, (l0.s_2) composer, changed);
    }

    /**
     * When (changed & 6) is zero, dirty gains 4 if composer.f(colors) is true and 2 otherwise. For
     * example, changed 0 with f true gives dirty 4, and (4 & 3) != 2 holds. With f false, dirty is
     * 2 and the check fails.
     */
    public static final void StatusBarColorEffect(m3_2 colors, l0.s_2 composer, int changed) {
        composer.d0(-1052244830);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            // In edit mode, which is true inside layout design tools, no effect is scheduled, so
            // previews never touch the window.
            if (!view.isInEditMode()) {
                composer.c0(1540718813);
                long containerColor = colors.a;
                E0.q_2 color = new E0.q_2(containerColor);
                // The effect is rebuilt when the view or the container color changed, or nothing
                // is remembered yet. The non-short-circuit | makes both composer calls run every
                // time.
                boolean invalid = composer.h(view) | composer.e(containerColor);
                Object effect = composer.O();
                if (invalid || effect == l0.n_2.a) {
                    effect = new StatusBarStyleCoroutine(view, containerColor, null);
                    composer.m0(effect);
                }
                l0.b_2.f((j8.e_2) effect, color, composer);
            } else {
                composer.c0(1539651328);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaAction(colors, changed);
        }
    }

    /**
     * changed and dirty hold successive two-bit groups: 6 for title, 0x30 for x0.o_2.b, 0x180 for
     * navigationIcon, 0xc00 for actions, then 0x6000, 0x30000 and 0x180000. defaults & 8 set means
     * actions was left out.
     */
    public static final void AppTopBar(t0.c_2 title, t0.c_2 navigationIcon, j8.f_2 actions, float expandedHeight, G.e0 windowInsets, m3_2 colors, l0.s_2 composer, int changed, int defaults) {
        composer.d0(-1613450293);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // This bit pair is filled by comparing x0.o_2.b rather than one of the parameters.
            dirty |= composer.f(x0.o_2.b) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(navigationIcon) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        j8.f_2 actionsValue;
        if (actionsDefault != 0) {
            // With actions defaulted, both of its bits are set and no composer.h comparison is
            // made for it.
            dirty |= 0xc00;
            actionsValue = actions;
        } else if ((changed & 0xc00) == 0) {
            actionsValue = actions;
            dirty |= composer.h(actions) ? 2048 : 1024;
        } else {
            actionsValue = actions;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        // Example: changed 0 with every comparison true gives 0xc92924, and masking with 0x492493
        // yields 0x492000, not 4793490 (0x492492), so the body runs. With every comparison false,
        // dirtyAll is 0xc92492, the masked value equals 0x492492, and composer.W skips it.
        int dirtyAll = ((0x180000 & changed) == 0 ? dirty | 0x80000 : dirty) | 0xc00000;
        m3_2 colorsValue;
        G.e0 insetsValue;
        if (composer.T(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composer.Y();
            int flags;
            // Values are kept as passed when (changed & 1) is set and composer.A() is false.
            // Otherwise height, insets and colors are replaced, and actions too when defaults & 8
            // is set.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.W();
                // Clearing 0x3fe000 removes the bit groups from 0x2000 through 0x200000 before the
                // flags reach g0.r_2.c.
                flags = dirtyAll & ~0x3fe000;
                colorsValue = colors;
                insetsValue = windowInsets;
            } else {
                // Default height, insets and theme-based colors.
                actionsValue = actionsDefault != 0 ? emptyContent : actionsValue;
                expandedHeight = n3_2.a;
                G.M_2 defaultInsets = n3_2.a(composer);
                // Toolbar colors come from the ThemeInfo under CompositionLocals.localStrings. The
                // content color fills three of the color arguments of n3_2.b.
                ThemeInfo themeInfo = (ThemeInfo) composer.j(CompositionLocals.localStrings);
                long containerColor = themeInfo.toolbarContainerColor;
                long contentColor = themeInfo.toolbarContentColor;
                colorsValue = n3_2.b(containerColor, 0L, contentColor, contentColor, contentColor, composer, 34);
                flags = dirtyAll & ~0x3fe000;
                insetsValue = defaultInsets;
            }
            composer.r();
            // The status bar effect receives the same colors the bar is drawn with, so both change
            // together.
            StatusBarColorEffect(colorsValue, composer, 0);
            // The mask 0x1fffffe clears bit 0 and every bit above bit 24 before the flags are
            // passed on.
            g0.r_2.c(title, navigationIcon, actionsValue, expandedHeight, insetsValue, colorsValue, null, composer, flags & 0x1fffffe, 0);
        } else {
            composer.W();
            insetsValue = windowInsets;
            colorsValue = colors;
        }
        // Stores actionsValue, expandedHeight, insetsValue and colorsValue as resolved by
        // whichever branch ran, together with the original changed and defaults.
        l0.r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TopBarRecomposer(title, navigationIcon, actionsValue, expandedHeight, insetsValue, colorsValue, changed, defaults);
        }
    }
}
