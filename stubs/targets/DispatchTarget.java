// Stand-in for the receiver of a rollout assignment (Firebase Remote Config rollouts).
package targets;

import rollout.RolloutPayload;

public interface DispatchTarget {
    void dispatch(RolloutPayload payload);
}
