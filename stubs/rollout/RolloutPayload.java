// Stand-in (skeleton): rollout.RolloutPayload
package rollout;

public class RolloutPayload {
}
