// Stands in for retrofit2.Response under another name: status, the body as data, the error body as response.
package httpresults;

import httpclient.ApiResponse;

public final class ApiResult<T> {
    public final Status status;
    public final T data;
    public final ApiResponse response;

    public ApiResult(int httpCode, T data, ApiResponse errorBody) {
        this.status = new Status(httpCode);
        this.data = data;
        this.response = errorBody;
    }

    public static final class Status {
        public final int httpCode;

        Status(int httpCode) {
            this.httpCode = httpCode;
        }

        public boolean isSuccess() {
            return httpCode >= 200 && httpCode < 300;
        }
    }
}
