// Stands in for Firebase Remote Config's rollout assignment encoder: an assignment as its JSON fields.
package billing.rollout;

import org.json.JSONException;
import org.json.JSONObject;

public final class RolloutSerializer {
    public static final RolloutSerializer INSTANCE = new RolloutSerializer();

    private RolloutSerializer() {
    }

    public JSONObject encode(RolloutAssignment assignment) throws JSONException {
        return new JSONObject()
                .put("rolloutId", assignment.rolloutId)
                .put("variantId", assignment.variantId)
                .put("parameterKey", assignment.parameterKey)
                .put("parameterValue", assignment.parameterValue)
                .put("templateVersion", assignment.templateVersion);
    }
}
