// Stand-in for a shrunk success continuation of the Remote Config fetch (kinds 14, 15): the fetch's outcome goes on as a finished task with no value.
package com.applovin.impl.sdk.ad;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ResultContinuation implements SuccessContinuation<Object, Object> {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
