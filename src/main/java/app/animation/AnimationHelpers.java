/*
 * Helpers that create or reuse transition objects across calls through a composer and keep them in
 * step with new states. Each remember function reads a stored object from composer.O() and builds
 * a new one, handed to composer.m0, when that value is l0.n_2.a or, in three of the four, a
 * composer.f or composer.h check returns true; otherwise it reuses the stored one.
 * rememberTransition passes its animation to updateTransition, which moves the target, or both
 * ends while the transition is seeking. Each remember function ends by calling l0.b_2.c with its
 * object and a stored callback.
 */
package app.animation;

import com.google.android.gms.internal.measurement.B1_2;

import app.lambdas.UpdateLambda;
import app.transition.TransitionStateBase;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import richtext.spans.ComposeLambda;

public abstract class AnimationHelpers {

	public static final g1.y_2 defaultSpec = new g1.y_2(24);
	public static final Object defaultTransition;

	static {
		u0.g_2 initializer = new u0.g_2(4);
		defaultTransition = B1_2.w(LazyThreadSafetyMode.NONE, initializer);
	}

	/**
	 * Moves transitionAnimation toward targetState with animationSpec after folding per-argument
	 * bits into dirty. Each argument owns a pair of bits (2/4, 16/32, 128/256, 1024/2048,
	 * 8192/16384). It is checked through composer only when its pair in flags is zero.
	 */
	public static final void updateTransition(Transition transition, TransitionAnimation transitionAnimation, Object initialState, Object targetState, AnimationSpec animationSpec, l0.s_2 composer, int flags) {
		int dirty;
		Transition transition2;
		composer.d0(867041821);
		// Example: with flags = 0, dirty starts at 4 when composer.f(transition) returns true and
		// at 2 when it returns false.
		if ((flags & 6) == 0) {
			dirty = (composer.f(transition) ? 4 : 2) | flags;
		} else {
			dirty = flags;
		}
		if ((flags & 48) == 0) {
			dirty |= composer.f(transitionAnimation) ? 32 : 16;
		}
		if ((flags & 384) == 0) {
			// Bit 512 in flags selects composer.h instead of composer.f for initialState; bits
			// 4096 and 32768 do the same for targetState and animationSpec.
			dirty |= ((flags & 512) == 0 ? composer.f(initialState) : composer.h(initialState)) ? 256 : 128;
		}
		if ((flags & 3072) == 0) {
			dirty |= ((flags & 4096) == 0 ? composer.f(targetState) : composer.h(targetState)) ? 2048 : 1024;
		}
		if ((24576 & flags) == 0) {
			dirty |= ((32768 & flags) == 0 ? composer.f(animationSpec) : composer.h(animationSpec)) ? 16384 : 8192;
		}
		// The mask 9363 keeps bit 1 plus the low bit of each pair, so the second argument is false
		// only when the masked value is 9362. That is, every check fell on 2, 16, 128, 1024 and
		// 8192 and bit 1 is clear; with flags = 0 this means all five checks returned false.
		if (composer.T(dirty & 1, (dirty & 9363) != 9362)) {
			transition2 = transition;
			if (transition2.isSeeking()) {
				transitionAnimation.updateInitialAndTarget(initialState, targetState, animationSpec);
			} else {
				transitionAnimation.updateTarget(targetState, animationSpec);
			}
		} else {
			composer.W();
			transition2 = transition;
		}
		// When composer.t() returns a scope, its d field receives an UpdateLambda that captures
		// every argument and the original flags rather than dirty.
		l0.r0_2 scope = composer.t();
		if (scope != null) {
			UpdateLambda lambda = new UpdateLambda(transition2, transitionAnimation, initialState, targetState, animationSpec, flags, 4);
			scope.d = lambda;
		}
	}

	/**
	 * Returns a DeferredAnimation that is rebuilt whenever composer.f(transition) is true; bit 2
	 * of defaultMask replaces label with "DeferredAnimation".
	 */
	public static final DeferredAnimation rememberDeferredAnimation(Transition transition, TwoWayConverter converter, String label, l0.s_2 composer, int flags, int defaultMask) {
		Object created;
		if ((defaultMask & 2) != 0) {
			label = "DeferredAnimation";
		}
		boolean f = composer.f(transition);
		Object remembered = composer.O();
		l0.V_2 empty = l0.n_2.a;
		if (f || remembered == empty) {
			created = new DeferredAnimation(transition, converter, label);
			composer.m0(created);
			remembered = created;
		}
		DeferredAnimation anim = (DeferredAnimation) remembered;
		// Both composer.f(transition) and composer.h(anim) are always evaluated because | does not
		// short-circuit; either one being true rebuilds the callback.
		boolean z = composer.f(transition) | composer.h(anim);
		Object effect = composer.O();
		if (z || effect == empty) {
			created = new ComposeLambda(19, transition, anim);
			composer.m0(created);
			effect = created;
		}
		l0.b_2.c(anim, (Function1) effect, composer);
		// While seeking, an already-set DeferredValue gets both ends from the current segment.
		// valueMapper maps the segment's initial and target states, and specFunction picks the
		// spec from the segment. A null data value is skipped.
		if (transition.isSeeking()) {
			DeferredValue deferredValue = (DeferredValue) anim.data.getValue();
			if (deferredValue != null) {
				Transition currentTransition = anim.transition;
				deferredValue.animation.updateInitialAndTarget(((Function1) deferredValue.valueMapper).invoke(currentTransition.getSegment().getInitialState()), ((Function1) deferredValue.valueMapper).invoke(currentTransition.getSegment().getTargetState()), (AnimationSpec) deferredValue.specFunction.invoke(currentTransition.getSegment()));
			}
		}
		return anim;
	}

	/**
	 * Creates a TransitionAnimation on first use from initialState and a PointList converted from
	 * targetState and then reset. On every call it pushes the target through updateTransition with
	 * flags 0, so each argument goes through the composer checks.
	 */
	public static final TransitionAnimation rememberTransition(Transition transition, Object initialState, Object targetState, AnimationSpec animationSpec, TwoWayConverter converter, l0.s_2 composer, int flags) {
		Object created;
		boolean f = composer.f(transition);
		Object remembered = composer.O();
		l0.V_2 empty = l0.n_2.a;
		if (f || remembered == empty) {
			// Construction runs between b9.k_2.r and b9.k_2.u. The call to u sits in finally, so
			// snapshot, previous and readObserver are handed back even when the converter or the
			// constructor throws.
			v0.f_2 snapshot = b9.k_2.q();
			Function1 readObserver = snapshot == null ? null : snapshot.e();
			v0.f_2 previous = b9.k_2.r(snapshot);
			try {
				PointList pointList = (PointList) converter.convertToVector.invoke(targetState);
				pointList.reset();
				created = new TransitionAnimation(transition, initialState, pointList, converter);
			} finally {
				b9.k_2.u(snapshot, previous, readObserver);
			}
			composer.m0(created);
			remembered = created;
		}
		TransitionAnimation transitionAnimation = (TransitionAnimation) remembered;
		updateTransition(transition, transitionAnimation, initialState, targetState, animationSpec, composer, 0);
		boolean z = composer.f(transition) | composer.f(transitionAnimation);
		Object effect = composer.O();
		if (z || effect == empty) {
			created = new ComposeLambda(20, transition, transitionAnimation);
			composer.m0(created);
			effect = created;
		}
		l0.b_2.c(transitionAnimation, (Function1) effect, composer);
		return transitionAnimation;
	}

	public static final Transition rememberTransitionData(TransitionStateBase state, String label, l0.s_2 composer, int flags) {
		Object created;
		// Example: flags = 0 gives 6, so composer.f(state) decides. flags = 4 gives 2, but (flags
		// & 6) == 4 forces a rebuild. flags = 2 gives 4 with (flags & 6) == 2, so only the stored
		// value is compared.
		int shiftedFlags = (flags & 14) ^ 6;
		boolean changed = shiftedFlags > 4 && composer.f(state) || (flags & 6) == 4;
		Object remembered = composer.O();
		l0.V_2 empty = l0.n_2.a;
		if (changed || remembered == empty) {
			v0.f_2 snapshot = b9.k_2.q();
			Function1 readObserver;
			if (snapshot != null) {
				readObserver = snapshot.e();
			} else {
				readObserver = null;
			}
			v0.f_2 previous = b9.k_2.r(snapshot);
			try {
				created = new Transition(state, null, label);
			} finally {
				b9.k_2.u(snapshot, previous, readObserver);
			}
			composer.m0(created);
			remembered = created;
		}
		Transition transition = (Transition) remembered;
		// A DualState passes both of its state values and a stored StateLambda to l0.b_2.g; other
		// states call animateTo with their target. Each branch sits between composer.c0 with its
		// own key and composer.q(false).
		if (state instanceof DualState) {
			composer.c0(-1357588631);
			DualState dualState = (DualState) state;
			Object value = dualState.currentState.getValue();
			Object value2 = dualState.targetState.getValue();
			// This is the same condition as changed, rewritten by De Morgan, but it calls
			// composer.f(state) again.
			boolean keysChanged = !((shiftedFlags <= 4 || !composer.f(state)) && (flags & 6) != 4);
			Object launched = composer.O();
			if (keysChanged || launched == empty) {
				created = new StateLambda(state, null);
				composer.m0(created);
				launched = created;
			}
			l0.b_2.g(value, value2, (Function2) launched, composer);
			composer.q(false);
		} else {
			composer.c0(-1357127072);
			transition.animateTo(state.getTargetState(), composer, 0);
			composer.q(false);
		}
		// A TransitionEffect with index 0 is stored for this transition and passed to l0.b_2.c
		// along with it.
		boolean f = composer.f(transition);
		Object disposer = composer.O();
		if (f || disposer == empty) {
			created = new TransitionEffect(transition, 0);
			composer.m0(created);
			disposer = created;
		}
		l0.b_2.c(transition, (Function1) disposer, composer);
		return transition;
	}

	/**
	 * Keeps one Transition over a new MutableTransitionState for as long as the stored slot lives.
	 * No argument is checked, so later initialState values reach only animateTo, not the
	 * constructor. Bit 2 of defaultMask sets label to null.
	 */
	public static final Transition rememberTransitionState(Object initialState, String label, l0.s_2 composer, int flags, int defaultMask) {
		Object effect;
		if ((defaultMask & 2) != 0) {
			label = null;
		}
		Object remembered = composer.O();
		l0.V_2 empty = l0.n_2.a;
		if (remembered == empty) {
			remembered = new Transition(new MutableTransitionState(initialState), null, label);
			composer.m0(remembered);
		}
		Transition transition = (Transition) remembered;
		// Example: flags = 6 gives (6 & 14) | 48 | (6 & 8) = 54.
		transition.animateTo(initialState, composer, (flags & 14) | 48 | (flags & 8));
		Object stored = composer.O();
		// The TransitionEffect uses index 1 and, like the Transition, is made only when
		// composer.O() returns l0.n_2.a.
		if (stored == empty) {
			effect = new TransitionEffect(transition, 1);
			composer.m0(effect);
		} else {
			effect = stored;
		}
		l0.b_2.c(transition, (Function1) effect, composer);
		return transition;
	}
}
