/*
 * Renders preview content for a BubbleView in Compose, with one class serving as two composable
 * lambdas chosen by classId. Variant 0 reads the app preferences from the composition's Context
 * and collects three preference flows as state. It derives a dark flag from the appearance setting
 * and wraps everything in ThemedContainer. Its content is a new instance of variant 1, which reads
 * the view's bound message and, when one is present, draws MessageItem with callbacks that forward
 * to the view's own handler methods. Both variants apply the same skip check to the change flags
 * passed with the composer.
 */
package app.chat.view;

import app.chat.DispatchLambda2;
import app.chat.DispatchLambda3;
import app.samples.compose.MessagePreviewsKt;

import bubble.BubbleMessage;

import N0.c_2;


import T7.y_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.functions.e_2;
import kotlin.NoWhenBranchMatchedException;

import l0.V_2;
import l0.Y0;
import l0.n_2;
import l0.s_2;

import pl.pellefen.chat.message.BubbleView;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;

import s3.t_2;

import t0.h_2;

import theme.ThemedContainerKt;

public final class PeekContent implements e_2 {
    // 0: themed container around the peek item, 1: the peek item itself
    public final int classId;
    public final BubbleView view;

    /**
     * Any i10 other than 0 takes the default branch, which renders the message item.
     */
    public PeekContent(BubbleView bubbleView, int i10) {
        this.classId = i10;
        this.view = bubbleView;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // obj is the composer and obj2 its int change flags; each branch returns y_2.a unless
        // variant 0 throws on an unknown appearance.
        switch (this.classId) {
            case 0:
                s_2 composer = (s_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int i10 = BubbleView.DEFAULT_STATE;
                // T decides whether the body runs, given bit 0 of the flags and whether bits 0–1
                // differ from 2; for flags equal to 2 its second argument is false. When T returns
                // false the else branch calls W instead of drawing anything.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // The Context comes from a composition local rather than a parameter, so
                    // preferences are looked up for whatever Context the composition provides.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    final AppPreferences from = AppPreferences.factory.get(context);
                    // Collecting each flow as state makes this body run again whenever the
                    // appearance, dark background or theme value changes.
                    Y0 asState = t_2.k(from.themeAppearanceFlow, composer);
                    Y0 asState2 = t_2.k(from.darkBackgroundFlow, composer);
                    Y0 asState3 = t_2.k(from.themeFlow, composer);
                    // Decide the dark flag from the selected appearance
                    int ordinal = ((PremiumStatus) asState.getValue()).ordinal();
                    boolean z10 = false;
                    // Ordinal 0 leaves the flag false, 1 forces it true, 2 asks c_2.s with the
                    // composer, and any other ordinal throws; each branch opens and closes its own
                    // group under a distinct key.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            composer.c0(-1816943575);
                            composer.q(false);
                            z10 = true;
                        } else {
                            if (ordinal != 2) {
                                composer.c0(772668322);
                                composer.q(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.c0(772675159);
                            z10 = c_2.s(composer);
                            composer.q(false);
                        }
                    } else {
                        composer.c0(-1817005042);
                        composer.q(false);
                    }
                    // The content lambda, keyed 377696488, is a fresh PeekContent of variant 1 on
                    // the same view, so the message item is drawn inside the themed container with
                    // the chosen dark flag, background and theme.
                    ThemedContainerKt.ThemedContainer(z10, (PremiumInfo) asState2.getValue(), (PremiumLevel) asState3.getValue(), null, h_2.d(377696488, new PeekContent(this.view, 1), composer), composer, 24576, 8);
                } else {
                    composer.W();
                }
                return y_2.a;
            default:
                s_2 composer2 = (s_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i11 = BubbleView.DEFAULT_STATE;
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The bound message is also collected as state, so a new message redraws the
                    // item; when it is null, only an empty keyed group is emitted and nothing is
                    // drawn.
                    final BubbleMessage bubbleMessage = (BubbleMessage) t_2.k(this.view.getBoundStateReader(), composer2).getValue();
                    if (bubbleMessage != null) {
                        composer2.c0(-858096027);
                        // Each callback is kept across recompositions and rebuilt only when the
                        // view has changed or nothing has been stored yet (the empty sentinel),
                        // after which m0 stores the new one; the five blocks below follow the same
                        // pattern.
                        boolean changed2 = composer2.h(this.view);
                        Object rememberedValue2 = composer2.O();
                        V_2 composerEmpty = n_2.a;
                        if (changed2 || rememberedValue2 == composerEmpty) {
                            // This callback binds the view's two-argument image-loaded handler,
                            // while the later ones bind one-argument click handlers.
                            rememberedValue2 = new DispatchLambda2(2, this.view, BubbleView.class, "onImageLoaded", "onImageLoaded(Lpl/pellefen/peek/Peek;Lcoil3/Image;)V", 0, 0, 3);
                            composer2.m0(rememberedValue2);
                        }
                        final e_2 biFunction = (e_2) ((k8.h_2) rememberedValue2);
                        boolean changed3 = composer2.h(this.view);
                        Object rememberedValue3 = composer2.O();
                        if (changed3 || rememberedValue3 == composerEmpty) {
                            rememberedValue3 = new DispatchLambda3(1, this.view, BubbleView.class, "onOpenPeekClick", "onOpenPeekClick(Lpl/pellefen/peek/Peek;)V", 0, 0, 17);
                            composer2.m0(rememberedValue3);
                        }
                        final j8.c_2 function2 = (j8.c_2) ((k8.h_2) rememberedValue3);
                        boolean changed4 = composer2.h(this.view);
                        Object rememberedValue4 = composer2.O();
                        if (changed4 || rememberedValue4 == composerEmpty) {
                            rememberedValue4 = new DispatchLambda3(1, this.view, BubbleView.class, "onCopyLinkClick", "onCopyLinkClick(Lpl/pellefen/peek/Peek;)V", 0, 0, 18);
                            composer2.m0(rememberedValue4);
                        }
                        final j8.c_2 function22 = (j8.c_2) ((k8.h_2) rememberedValue4);
                        boolean changed5 = composer2.h(this.view);
                        Object rememberedValue5 = composer2.O();
                        if (changed5 || rememberedValue5 == composerEmpty) {
                            rememberedValue5 = new DispatchLambda3(1, this.view, BubbleView.class, "onSavePeekClick", "onSavePeekClick(Lpl/pellefen/peek/Peek;)V", 0, 0, 19);
                            composer2.m0(rememberedValue5);
                        }
                        final j8.c_2 function23 = (j8.c_2) ((k8.h_2) rememberedValue5);
                        boolean changed6 = composer2.h(this.view);
                        Object rememberedValue6 = composer2.O();
                        if (changed6 || rememberedValue6 == composerEmpty) {
                            rememberedValue6 = new DispatchLambda3(1, this.view, BubbleView.class, "onShareImageClick", "onShareImageClick(Lpl/pellefen/peek/Peek;)V", 0, 0, 20);
                            composer2.m0(rememberedValue6);
                        }
                        final j8.c_2 function24 = (j8.c_2) ((k8.h_2) rememberedValue6);
                        boolean changed7 = composer2.h(this.view);
                        Object rememberedValue7 = composer2.O();
                        if (changed7 || rememberedValue7 == composerEmpty) {
                            rememberedValue7 = new DispatchLambda3(1, this.view, BubbleView.class, "onCancelTransferClick", "onCancelTransferClick(Lpl/pellefen/peek/Peek;)V", 0, 0, 21);
                            composer2.m0(rememberedValue7);
                        }
                        // MessageItem gets the message, null as its second argument, then the
                        // image-loaded, open, copy-link, save, share-image and cancel-transfer
                        // callbacks in that order, as method references on the remembered objects.
                        MessagePreviewsKt.MessageItem(bubbleMessage, null, biFunction::invoke, function2::invoke, function22::invoke, function23::invoke, function24::invoke, ((j8.c_2) ((k8.h_2) rememberedValue7))::invoke, composer2, 0, 2);
                    } else {
                        composer2.c0(-861648038);
                    }
                    // Closes the group opened in whichever branch ran above, both for a present
                    // message and for a null one.
                    composer2.q(false);
                } else {
                    composer2.W();
                }
                return y_2.a;
        }
    }
}
