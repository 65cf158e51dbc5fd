/*
 * Routes animation callbacks to one of many unrelated target objects, chosen by an integer kind
 * fixed at construction. Each callback switches on kind, casts target to the type that kind
 * expects, and updates that object's state: it hides or resets views, clears stored animator
 * references, toggles enabled state, or forwards the event to a callback list. A kind with no
 * branch in a given callback falls through to the adapter's default. Callers must pair each kind
 * with the matching target type. RouletteCardFragment uses kind 0 with its spinner ImageView and
 * kind 1 with itself.
 */
package app.roulette;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.chat4.ChatFragment;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import compat.OverlayWrapper;
import decor.DecorDrawable;
import effects.AppSetIdClient;
import motion.VisibilityAnimation;
import overlays.OverlayOwner;
import progress.DrawableAnimationCallback;
import progress.IndicatorAnimator;
import recorder.VoiceRecorder;
import transitions.PendingTransition;
import vectors.AnimatedVector;
import viewutils.ViewHelper;
import widgets.PairedControl;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.chat.ui.MessageContentLayout;
import pl.pellefen.chat.ui.MessageListView;
import pl.pellefen.widget.BadgeView;

/**
 * Shared animator listener; {@code kind} selects which target type is handled.
 */
public final class AnimatorDispatcher extends AnimatorListenerAdapter {
    /**
     * Selects which branch runs in each callback. The values handled are 0 to 16. Any other value,
     * or a kind with no branch in the callback being called, reaches the adapter's default, which
     * does nothing.
     */
    public final int kind;
    /**
     * Each branch casts this to the type its kind expects, so a mismatched pair fails with
     * ClassCastException only when that callback actually fires.
     */
    public final Object target;

    public AnimatorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Cancel restores the same enabled state as end, so controls disabled at start are
            // enabled again however the animation stops.
            case 7: {
                PairedControl control = (PairedControl) this.target;
                control.setEnabled(true);
                control.pairedView.setEnabled(true);
                return;
            }
            // Same as the end branch: w and j are reset whether the animation finishes or is
            // cancelled.
            case 16: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            }
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // Hides the view once its animation ends. RouletteCardFragment uses this for the
            // spinner after it shrinks to zero scale.
            case 0:
                // The intrinsic throws if the animator is null, before the target is touched.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ImageView) this.target).setVisibility(View.GONE);
                return;
            // Marks the avatar entrance as done. The fragment saves this flag, so sound, vibration
            // and the grow animation are not replayed after recreation.
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((RouletteCardFragment) this.target).avatarAlreadyAnimated = true;
                return;
            // Clears the behavior's field h once its animation ends.
            case 2:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;
            // Calls onFabUpdate on the fragment's chat input area after the animation ends.
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ChatFragment) this.target).getChatInputArea().onFabUpdate();
                return;
            case 4: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                BadgeView badgeView = (BadgeView) this.target;
                // Alpha and scale are reset after hiding, so the badge reappears at full size and
                // opacity the next time it is made visible.
                badgeView.setVisibility(View.GONE);
                badgeView.setAlpha(1.0f);
                badgeView.setScaleX(1.0f);
                badgeView.setScaleY(1.0f);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                View timeView = ((MessageContentLayout) this.target).timeView;
                // A null timeView means the property was never set. The intrinsic always throws
                // here, so the throw null after it is never reached.
                if (timeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeView");
                    throw null;
                }
                // INVISIBLE keeps the time view's layout space; alpha is reset so
                // a later show is fully opaque.
                timeView.setVisibility(View.INVISIBLE);
                timeView.setAlpha(1.0f);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                View typingNotificationView = ((MessageListView) this.target).typingNotificationView;
                if (typingNotificationView != null) {
                    // INVISIBLE rather than GONE, so the list keeps the space the typing notice
                    // occupies.
                    typingNotificationView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                    throw null;
                }
            }
            case 7: {
                PairedControl control = (PairedControl) this.target;
                control.setEnabled(true);
                control.pairedView.setEnabled(true);
                return;
            }
            case 8: {
                VisibilityAnimation visibilityAnimation = (VisibilityAnimation) this.target;
                // Returns to state 0 with no stored animator, undoing the state 2 and running
                // animator that the start branch recorded.
                visibilityAnimation.animState = 0;
                visibilityAnimation.currentAnimator = null;
                return;
            }
            case 9: {
                AppSetIdClient appSetIdClient = (AppSetIdClient) this.target;
                // Clears the stored animator only if it is the one that just ended. If a newer
                // animator has already replaced it, that reference is kept.
                if ((ValueAnimator) appSetIdClient.animator == animator) {
                    appSetIdClient.animator = null;
                    return;
                }
                return;
            }
            case 11:
                ((PendingTransition) this.target).complete();
                // Detaches this listener after completing, so a restarted animator does not call
                // complete a second time.
                animator.removeListener(this);
                return;
            case 12: {
                AnimatedVector vector = (AnimatedVector) this.target;
                // Iterates over a copy, so callbacks can register or unregister during dispatch
                // without a ConcurrentModificationException on the live list.
                ArrayList arrayList = new ArrayList(vector.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((DrawableAnimationCallback) arrayList.get(i)).onAnimationEnd(vector);
                }
                return;
            }
            case 13: {
                super.onAnimationEnd(animator);
                OverlayOwner owner = (OverlayOwner) this.target;
                ViewGroup parent = ViewHelper.getOverlayParent(owner);
                // With no overlay parent the wrapper stays null, the loop condition fails at once,
                // and nothing is removed.
                OverlayWrapper wrapper = parent == null ? null : new OverlayWrapper(parent);
                ArrayList drawables = owner.drawables;
                int size = drawables.size();
                // Removes each decoration drawable from the parent's overlay once the animation is
                // over.
                for (int i = 0; wrapper != null && i < size; i++) {
                    ((ViewOverlay) wrapper.overlay).remove((DecorDrawable) drawables.get(i));
                }
                return;
            }
            case 14: {
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.target;
                // Resets the recorder and then starts its animator again, so each end begins
                // another cycle.
                voiceRecorder.reset();
                voiceRecorder.animator.start();
                return;
            }
            // Clears the behavior's field b once its animation ends.
            case 15:
                ((ExpandableTransformationBehavior) this.target).b = null;
                return;
            case 16: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 10: {
                super.onAnimationRepeat(animator);
                IndicatorAnimator indicatorAnimator = (IndicatorAnimator) this.target;
                // Advances to the next color and wraps around. With three colors, index 2 becomes
                // 0. The colors array must not be empty, because a modulo by zero throws
                // ArithmeticException.
                indicatorAnimator.colorIndex = (indicatorAnimator.colorIndex + 1) % indicatorAnimator.spec.colors.length;
                indicatorAnimator.colorChanged = true;
                return;
            }
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 7: {
                PairedControl control = (PairedControl) this.target;
                // Disables the control and its paired view while the animation runs. The end and
                // cancel branches enable both again.
                control.setEnabled(false);
                control.pairedView.setEnabled(false);
                return;
            }
            case 8: {
                VisibilityAnimation visibilityAnimation = (VisibilityAnimation) this.target;
                // Calls applyVisibility(0, false) on the view, then records state 2 and the
                // running animator, which the end branch clears.
                visibilityAnimation.view.applyVisibility(0, false);
                visibilityAnimation.animState = 2;
                visibilityAnimation.currentAnimator = animator;
                return;
            }
            case 12: {
                AnimatedVector vector = (AnimatedVector) this.target;
                // Uses the same copy-then-iterate approach as the end branch, telling each
                // callback that the drawable started.
                ArrayList arrayList = new ArrayList(vector.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((DrawableAnimationCallback) arrayList.get(i)).onAnimationStart(vector);
                }
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
