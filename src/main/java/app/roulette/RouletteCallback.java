/*
 * Observer whose kind decides what a published value does for its owner. Kinds 0 and 4 unwrap
 * one-shot event wrappers and mark them handled, so a value reaches its consumer at most once even
 * when it is re-delivered. Kind 2 reacts to the search state in one of two ways: it prefetches the
 * match's avatar and spins the wheel down, or it stops the wheel and shows a message. Kinds 1 and
 * 3 unbox the value and do nothing more. Any other kind moves a dialog fragment's view into its
 * dialog when a lifecycle owner arrives.
 */
package app.roulette;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.cache.ImageHelper;
import app.functions.Function2;
import app.images.ChatSearcher;
import fragments.DialogFragment;
import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;
import imageloader.RequestOptions;
import avatars.ImageLoadListener;
import lifecycle.LifecycleOwner;
import lifecycle.Observer;
import pl.pellefen.roulette.RouletteActivity;
import app.events.EventWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class RouletteCallback implements Observer {
    /**
     * Chooses the branch in onChanged; anything outside 0–4 falls through to the dialog branch.
     */
    public final int kind;
    public final Object owner;

    public RouletteCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object event = null;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNull(value);
                EventWrapper wrap = (EventWrapper) value;
                Object obj = wrap.content;
                // Only EmptyState content is consumed. Any other content is left unhandled, so
                // another observer can still take it.
                if ((UiState) obj instanceof EmptyState) {
                    // The first delivery takes the content and marks it handled; later deliveries
                    // of the same wrapper leave event null.
                    if (!wrap.handled) {
                        wrap.handled = true;
                        event = obj;
                    }
                    UiState uiState = (UiState) event;
                    if (uiState != null) {
                        RouletteActivity activity = (RouletteActivity) owner;
                        // This version's roulette activity has no empty-state step (nothing posts
                        // EmptyState to it), so the event ends here.
                        if (uiState instanceof EmptyState) {
                            activity.getClass();
                        }
                    }
                }
                return;
            }

            case 1: {
                Intrinsics.checkNotNull(value);
                ((Number) value).intValue();
                ((RouletteCardFragment) owner).getClass();
                return;
            }

            case 2: {
                Intrinsics.checkNotNull(value);
                FieldValue mviState = (FieldValue) value;
                RouletteProgressFragment fragment = (RouletteProgressFragment) owner;
                if (mviState instanceof ActionState) {
                    RouletteProfile profile = ((ActionState) mviState).action;
                    Context context = fragment.getContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        // The avatar is fetched into the loader's cache as a square of this pixel
                        // size, without a target view. A null or Uri.EMPTY address means there is
                        // no avatar, and the fetch is skipped.
                        int size = resources.getDimensionPixelSize(2131166057);
                        Uri uri = ImageHelper.getInstance(context).getAvatarUrl(profile.uin, size, 0L, profile.label);
                        if (uri != null && !uri.equals(Uri.EMPTY)) {
                            ImageLoader picasso = ((ChatSearcher) ChatSearcher.instanceHolder.get(context)).picasso;
                            ImageRequestBuilder request = picasso.load(uri);
                            RequestOptions options = request.options;
                            options.resize(size, size);
                            request.noFade();
                            request.setListener(new ImageLoadListener(0));
                            options.setPriority(3);
                            request.fetch();
                        }
                    }

                    // The spinner reports back to the fragment's press handler. Spin-down starts
                    // only while the spinner runs and is not already spinning down, so repeated
                    // ActionStates do not restart the deceleration.
                    SpinnerDrawable anim = fragment.getAnimator();
                    anim.listener = fragment.pressHandler;
                    if (anim.isRunning() && !anim.spinningDown) {
                        anim.resetState();
                        anim.spinningDown = true;
                        float velocity = anim.angularVelocity;
                        int zeroValue = SpinnerDrawable.NONE;
                        float rotation = anim.rotation;
                        float scale = anim.color;
                        // The stop distance is velocity*scale/2 + rotation, kept at least 360,
                        // floored to a multiple of 360, minus rotation. The duration is that
                        // distance divided by half the velocity. For example, velocity 10, scale
                        // 60 and rotation 100 give 300+100=400, floored to 360, leaving 260. The
                        // duration is then 260/5=52, and the acceleration is -10/52, about -0.19.
                        float deltaToZero = 0.0F - velocity;
                        // Decelerate so that the spinner comes to rest on a whole turn.
                        anim.acceleration = deltaToZero / (anim.duration = (int) (((int) (Math.max(deltaToZero / scale * scale * scale / 2.0F + (velocity * scale + rotation), 360.0F)
                                / 360.0F) * 360.0F - rotation) / (0.5F * velocity)));
                        // The spin-down's starting rotation and velocity are saved alongside the
                        // new acceleration and duration.
                        anim.startRotation = anim.rotation;
                        anim.startVelocity = velocity;
                    }
                } else if (mviState instanceof IntPair) {
                    // The pair's width becomes showResultToast's code and its height becomes the
                    // count, so the height decides the message first.
                    fragment.getAnimator().stop();
                    IntPair pair = (IntPair) mviState;
                    fragment.showResultToast(pair.width, pair.height);
                } else if (mviState instanceof ConversationItem) {
                    fragment.getAnimator().stop();
                    Context requireContext = fragment.requireContext();
                    String message = fragment.getString(2131886943);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // Stops the spinner and passes a fixed string and two colors to startRoulette,
                    // the same call showResultToast makes with other colors.
                    RouletteIntents.startRoulette(requireContext, message, requireContext.getColor(2131101137), requireContext.getColor(2131101135));
                }
                return;
            }

            case 3: {
                Intrinsics.checkNotNull(value);
                ((Number) value).intValue();
                ((StartFragment) owner).getClass();
                return;
            }

            case 4: {
                EventWrapper wrap = (EventWrapper) value;
                Intrinsics.checkNotNullParameter(wrap, "value");
                // Same at-most-once unwrapping as kind 0, but for any content type; a null wrapper
                // fails checkNotNullParameter.
                if (!wrap.handled) {
                    wrap.handled = true;
                    event = wrap.content;
                }
                // The owner is a one-argument function under either of its names (Function2,
                // j8.c_2): both are Kotlin's Function1.
                if (event != null) {
                    ((kotlin.jvm.functions.Function1) owner).invoke(event);
                }
                return;
            }

            default: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                DialogFragment dialogfragment = (DialogFragment) owner;
                // A null owner leaves the dialog as it is; the view is moved in only while the
                // fragment shows as a dialog.
                if (lifecycleOwner != null && dialogfragment.mShowsDialog) {
                    View view = dialogfragment.requireView();
                    // A view that already has a parent cannot become the dialog's content, so it
                    // is rejected here with IllegalStateException.
                    if (view.getParent() != null) {
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    if (dialogfragment.getDialog() != null) {
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogfragment.getDialog());
                        }
                        dialogfragment.getDialog().setContentView(view);
                    }
                }
                return;
            }
        }
    }
}
