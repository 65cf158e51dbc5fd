/*
 * Any kind other than 1 and 3 behaves as StartActivityForResult, passing the input intent through.
 */
package g;

// Stand-in for activity-result contracts (shrunk name) by kind: 1 picks media (the picked uris), 3 asks for a permission (granted or not), 4 starts an activity for its result.
public class a_2 extends j5.a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public android.content.Intent o(android.content.Context context, Object input) {
        switch (kind) {
            case 1:
                return new b_2().o(context, input);
            case 3:
                return new android.content.Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{(String) input});
            default:
                return (android.content.Intent) input;
        }
    }

    @Override
    public Object E(int resultCode, android.content.Intent intent) {
        switch (kind) {
            case 1:
                return new b_2().E(resultCode, intent);
            // Unlike RequestPermission, which takes any granted entry, exactly one grant result is
            // required.
            case 3: {
                int[] results = intent == null ? null : intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                return resultCode == android.app.Activity.RESULT_OK && results != null && results.length == 1
                        && results[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
            }
            default:
                return new app.result.ActivityResult(resultCode, intent);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> R A(android.content.Context context, Object input) {
        if (kind == 3 && context.checkSelfPermission((String) input) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return (R) Boolean.TRUE;
        }
        return null;
    }
}
