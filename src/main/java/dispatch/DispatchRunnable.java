/*
 * Runnable that carries a target and a payload and, when run, passes the payload to
 * target.dispatch; both switch branches make the same call, whatever kind holds.
 */
package dispatch;

import rollout.RolloutPayload;

import targets.DispatchTarget;

public final class DispatchRunnable implements Runnable {
    public final RolloutPayload argument;
    public final int kind;
    public final DispatchTarget target;

    public DispatchRunnable(DispatchTarget target, RolloutPayload argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.dispatch(this.argument);
                return;
            default:
                this.target.dispatch(this.argument);
                return;
        }
    }
}
