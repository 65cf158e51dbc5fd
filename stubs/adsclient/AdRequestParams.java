// Stand-in for the ads SDK's request parameters: the extras sent with a request.
package adsclient;

import android.os.Bundle;

public class AdRequestParams {
    public Bundle extras;
}
