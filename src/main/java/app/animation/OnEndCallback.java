/*
 * When a() runs, it calls onDisposed on the owning Transition and then onTransitionEnd on its
 * transitionState; both index branches do exactly this.
 */
package app.animation;

public final class OnEndCallback implements l0.H_2 {

	public final int index;
	public final Transition owner;

	public OnEndCallback(Transition owner, int index) {
		this.index = index;
		this.owner = owner;
	}


	@Override
	public final void a() {
		switch (index) {
			case 0: {
				Transition transition = this.owner;
				transition.onDisposed();
				transition.transitionState.onTransitionEnd();
				return;
			}
			default: {
				Transition transition2 = this.owner;
				transition2.onDisposed();
				transition2.transitionState.onTransitionEnd();
				return;
			}
		}
	}
}
