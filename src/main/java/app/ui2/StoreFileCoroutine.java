/*
 * Wraps storeFile in StoreFileCoroutineKt as a Function2. Each invoke passes the activity, peer,
 * filename and file fixed at construction, with the caller's continuation cast so storeFile can
 * suspend. The scope argument is not passed on.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.io.File;

/**
 * The launched block that shares a stored file under its name.
 */
public final class StoreFileCoroutine implements Function2<Object, Object, Object> {
    public final BaseFragmentActivity activity;
    public final String peer;
    public final String filename;
    public final File file;

    public StoreFileCoroutine(BaseFragmentActivity activity, String peer, String filename, File file, Object continuation) {
        this.activity = activity;
        this.peer = peer;
        this.filename = filename;
        this.file = file;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return StoreFileCoroutineKt.storeFile(activity, peer, filename, file, (Continuation<? super kotlin.Unit>) continuation);
    }
}
