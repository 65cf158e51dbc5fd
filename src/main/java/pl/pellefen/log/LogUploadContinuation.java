/*
 * Holds the paused state of a LogUploadWork.doWork call so the call can be resumed later. On each
 * resumption, invokeSuspend stores the resume value, sets the sign bit of resultFlags and hands
 * this same object back to doWork, which reads and updates the public fields.
 */
package pl.pellefen.log;

import java.io.File;
import java.util.ArrayList;

import coroutines.BaseContinuation;

public final class LogUploadContinuation extends BaseContinuation {
    public ArrayList logFiles;
    public File logFile;
    public boolean finished;
    public int state;
    public Object result;
    public int resultFlags;
    public final LogUploadWork uploadWork;

    public LogUploadContinuation(LogUploadWork work, BaseContinuation completion) {
        super(completion);
        uploadWork = work;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells doWork to resume this continuation rather than start over
        resultFlags |= Integer.MIN_VALUE;

        return uploadWork.doWork(this);
    }
}
