/*
 * Declares one suspending GET request to the configs endpoint, fixed to the mobile Android
 * platform and asking for JSON. Each argument except the continuation becomes a query parameter,
 * and the result arrives through the continuation as an ApiResult wrapping an ApiResponse.
 */
package app.configurator;

import app.api.ApiResponse;
import app.api.ApiResult;
import app.http.GetRequest;
import app.http.QueryParam;
import app.http.RequestHeaders;
import kotlin.coroutines.Continuation;

public interface RemoteConfigApi {

   @GetRequest("configs?platformType=mobile&platform=Android")
   @RequestHeaders("Accept: application/json")
   Object fetchConfigs(@QueryParam("setup") String setup, @QueryParam("revision") String revision, @QueryParam("argsHash") String argsHash, @QueryParam("ua_platformVersion") int platformVersion, @QueryParam("version") String version, @QueryParam("ua_manufacturer") String manufacturer, @QueryParam("ua_model") String model, @QueryParam("ua_firmwareVersion") String firmwareVersion, Continuation<? super ApiResult<ApiResponse>> continuation);
}
