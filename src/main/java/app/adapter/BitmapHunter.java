/*
 * Runs one image request on a worker thread. run calls hunt, which checks the memory cache; on a
 * miss it hands the request to its RequestHandler and blocks until the callback supplies a result
 * or an error, then applies transformations and reports byte counts to Stats. run turns the
 * outcome into a dispatcher message: dispatchComplete for a result with a bitmap or drawable,
 * message 6 for failures and empty results, and message 5 delayed 500 ms for I/O errors. Actions
 * attach through action and actions, and detach and cancel read those fields to recompute priority
 * and to decide whether the future may be cancelled.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import builders.RequestBuilder;
import bytestream.ByteWriter;
import callbacks.AppSetIdClient;
import dispatch.DispatcherHandler;
import enums.EnumOrdinals;
import tasks.PostedTask;
import threads.ThreadLocals;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BitmapHunter implements Runnable {

    /**
     * Incremented once per constructor call.
     */
    public static final AtomicInteger sequence = new AtomicInteger();
    public static final ThreadLocals nameBuilder = new ThreadLocals(2);
    public static final UnrecognizedRequestHandler unknownHandler = new UnrecognizedRequestHandler();

    public final String key;
    /**
     * Not final: hunt replaces it with a rebuilt copy when retryCount is zero.
     */
    public Request request;

    public final Picasso picasso;
    public final ContactInfo dispatcher;
    public final DelegateAdapter cache;
    public final Stats stats;
    public final RequestHandler requestHandler;

    public Exception exception;
    public RequestResult result;
    public Future<?> future;
    /**
     * Starts as the first action's priority and is recomputed by detach when an action leaves.
     */
    public int priority;
    public Action action;
    public ArrayList<Action> actions;
    /**
     * Taken from the handler; when it is zero, hunt forces network policy 3 on the request before
     * loading.
     */
    public int retryCount;

    public BitmapHunter(Picasso picasso, ContactInfo dispatcher, DelegateAdapter cache, Stats stats, Action action,
                 RequestHandler requestHandler) {
        sequence.incrementAndGet();
        this.picasso = picasso;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
        this.action = action;
        this.key = action.request.key;
        this.request = action.request;
        this.priority = action.request.priority;
        this.requestHandler = requestHandler;
        this.retryCount = requestHandler.getRetryCount();
    }

    public static void setThreadName(Request request) {
        String name;
        Uri uri = request.localeCode;
        if (uri != null) {
            // String.valueOf turns a null path into the text null rather than failing.
            name = String.valueOf(uri.getPath());
        } else {
            // Without a URI the name part is 0.
            name = Integer.toHexString(0);
        }
        StringBuilder builder = (StringBuilder) nameBuilder.get();
        // Keep the first 8 characters of the thread name and replace the rest.
        builder.ensureCapacity(name.length() + 8);
        // replace throws StringIndexOutOfBoundsException if the per-thread builder holds fewer
        // than 8 characters, so it must already carry that prefix. A path such as /img/a.png then
        // replaces everything after it.
        builder.replace(8, builder.length(), name);
        Thread.currentThread().setName(builder.toString());
    }

    @Override
    public final void run() {
        try {
            setThreadName(request);
            picasso.getClass();
            result = hunt();
            ContactInfo dispatcher = this.dispatcher;
            // A missing result, or one with neither a bitmap nor a drawable, is sent as message 6,
            // the same code the failure paths use. Only a non-empty result completes directly.
            if (result == null || (result.bitmap == null && result.drawable == null)) {
                DispatcherHandler handler = (DispatcherHandler) dispatcher.handler;
                handler.sendMessage(handler.obtainMessage(6, this));
            } else {
                dispatcher.dispatchComplete(this);
            }
        } catch (ResponseException e) {
            // The exception is left unrecorded only when bit 4 of networkPolicy is set and the
            // code is 504. For example, policy 4 with code 504 keeps exception as it was, while
            // policy 0 with 504 records it.
            if ((e.networkPolicy & 4) == 0 || e.code != 504) {
                exception = e;
            }
            DispatcherHandler handler = (DispatcherHandler) dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(6, this));
        } catch (IOException e) {
            exception = e;
            DispatcherHandler handler = (DispatcherHandler) dispatcher.handler;
            // Every IOException lands here, including the InterruptedIOException that hunt raises
            // on interrupt, and is sent as message 5 after 500 ms instead of the immediate message
            // 6.
            handler.sendMessageDelayed(handler.obtainMessage(5, this), 500);
        } catch (OutOfMemoryError e) {
            ByteWriter writer = new ByteWriter();
            try {
                // The Stats snapshot text becomes the error message. An IOException from the dump
                // is rethrown as AssertionError, which escapes run.
                stats.createSnapshot().dump(writer);
            } catch (IOException e1) {
                throw new AssertionError(e1);
            }
            exception = new RuntimeException(writer.readString(), e);
            DispatcherHandler handler = (DispatcherHandler) dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(6, this));
        } catch (Exception e) {
            exception = e;
            DispatcherHandler handler = (DispatcherHandler) dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(6, this));
        } finally {
            // Reset on every path so an idle pool thread no longer shows the last request's path.
            Thread.currentThread().setName("Picasso-Idle");
        }
    }

    /** Returns true if cancel was successful. */
    public final boolean cancel() {
        // Cancellation is refused while any action still waits on this hunter, or before a future
        // is set.
        if (action != null) return false;
        if (actions != null && !actions.isEmpty()) return false;
        if (future == null) return false;
        // Passing false lets a load that is already running finish rather than interrupting it.
        return (future.cancel(false));
    }

    public final void detach(Action action) {
        boolean detached = false;
        if (this.action == action) {
            this.action = null;
            detached = true;
        } else if (actions != null) {
            detached = actions.remove(action);
        }

        // When the detached action had the current priority, recompute it from the remaining actions.
        if (detached && action.request.priority == priority) {
            boolean hasMultiple = actions != null && !actions.isEmpty();
            boolean hasAny = this.action != null || hasMultiple;
            // Used when no actions remain.
            int newPriority = 1;
            if (hasAny) {
                newPriority =
                        this.action != null ? this.action.request.priority : 1;
                if (hasMultiple) {
                    for (int i = 0, n = actions.size(); i < n; i++) {
                        int actionPriority = actions.get(i).request.priority;
                        // The highest ordinal wins. For example, if this.action has ordinal 0 and
                        // the list holds ordinals 1 and 2, the priority with ordinal 2 is kept.
                        if (EnumOrdinals.ordinal(actionPriority) > EnumOrdinals.ordinal(newPriority)) {
                            newPriority = actionPriority;
                        }
                    }
                }
            }
            priority = newPriority;
        }
        picasso.getClass();
    }

    public final RequestResult hunt() throws IOException {
        request.getClass();
        // A cached entry counts only if it holds a bitmap; otherwise the handler load goes ahead.
        CacheEntry cachedEntry = (CacheEntry) ((Cache) cache.delegate).get(key);
        if (cachedEntry != null) {
            Bitmap cachedBitmap = cachedEntry.bitmap;
            if (cachedBitmap != null) {
                // Sent only on the cache-hit path, and the result is tagged 1 here rather than
                // with the handler's tag.
                stats.dispatcher.sendEmptyMessage(0);
                picasso.getClass();
                return new RequestResult(cachedBitmap, 1);
            }
        }

        int currentRetryCount = retryCount;
        final Picasso picasso = this.picasso;
        // With no retries left, the request is rebuilt with network policy 3 before loading.
        if (currentRetryCount == 0) {
            RequestBuilder builder = request.buildUpon();
            builder.setNetworkPolicy(3);
            request = builder.build();
        }

        Request newRequest = request;
        AtomicReference<RequestResult> resultRef = new AtomicReference<>();
        AtomicReference<Throwable> errorRef = new AtomicReference<>();
        // The latch is handed to the callback, and await below returns only after it is counted
        // down, so a handler that never reports blocks this worker thread.
        CountDownLatch latch = new CountDownLatch(1);

        try {
            requestHandler.load(picasso, newRequest, new AppSetIdClient(resultRef, latch, errorRef, 10));
            latch.await();
        } catch (InterruptedException ex) {
            // Converted so that run handles an interrupt through its IOException branch, which
            // sends the delayed message 5.
            InterruptedIOException converted = new InterruptedIOException();
            converted.initCause(ex);
            throw converted;
        }

        Throwable error = errorRef.get();
        if (error != null) {
            // IOException, Error and RuntimeException are rethrown as they are so run routes them
            // to the matching branch. Any other Throwable is wrapped in a RuntimeException.
            if (error instanceof IOException) throw (IOException) error;
            if (error instanceof Error) throw (Error) error;
            if (error instanceof RuntimeException) throw (RuntimeException) error;
            throw new RuntimeException((Throwable) error);
        }

        RequestResult handledResult = resultRef.get();
        if (handledResult == null) {
            // AssertionError is an Error but not an OutOfMemoryError, so it escapes run's handlers
            // once the finally block has run.
            throw new AssertionError("Request handler neither returned a result nor an exception.");
        }

        Bitmap decodedBitmap = handledResult.bitmap;
        if (decodedBitmap != null) {
            picasso.getClass();
            Stats stats = this.stats;
            stats.getClass();
            int byteCount;
            byteCount = decodedBitmap.getAllocationByteCount();
            Handler handler = stats.dispatcher;
            // Message 2 carries the decoded bitmap's allocation size in arg1.
            handler.sendMessage(handler.obtainMessage(2, byteCount, 0));

            // One extra slot for the orientation transformation added when exifOrientation is
            // non-zero; it runs before the request's own transformations.
            List<Transformation> transformations = new ArrayList<>(newRequest.transformations.size() + 1);
            newRequest.getClass();
            if (handledResult.exifOrientation != 0) {
                transformations.add(new Transformation(newRequest));
            }
            transformations.addAll(newRequest.transformations);

            // Becomes null when a transformation crashes or misbehaves.
            RequestResult transformed = handledResult;
            int size = transformations.size();
            for (int i = 0; i < size; i++) {
                Transformation transformation = transformations.get(i);
                RequestResult nextResult;
                try {
                    // Each transformation receives the previous step's output, because
                    // handledResult advances after every accepted step.
                    nextResult = transformation.transform(handledResult);
                    picasso.getClass();
                } catch (RuntimeException e) {
                    // The crash is reported on Picasso.HANDLER and the chain stops. hunt then
                    // returns null, and run sends message 6 without recording an exception.
                    Picasso.HANDLER.post(new PostedTask(17, transformation, e));
                    transformed = null;
                    break;
                }

                Bitmap beforeBitmap = handledResult.bitmap;
                if (beforeBitmap != null) {
                    // Error type 0: the transformation returned its input but recycled the input
                    // bitmap.
                    if (nextResult == handledResult && beforeBitmap.isRecycled()) {
                        Picasso.HANDLER.post(new TransformationErrorTask(transformation, 0));
                        transformed = null;
                        break;
                    }
                    // Error type 1: the transformation returned a different bitmap but left the
                    // input bitmap unrecycled.
                    if (nextResult != handledResult && nextResult.bitmap != beforeBitmap && !beforeBitmap.isRecycled()) {
                        Picasso.HANDLER.post(new TransformationErrorTask(transformation, 1));
                        transformed = null;
                        break;
                    }
                    transformed = handledResult = nextResult;
                } else {
                    // A step whose input has no bitmap stops the chain, keeping the last accepted
                    // result.
                    break;
                }
            }

            if (transformed == null) {
                return null;
            }
            decodedBitmap = transformed.bitmap;
            if (decodedBitmap != null) {
                stats.getClass();
                byteCount = decodedBitmap.getAllocationByteCount();
                handler = stats.dispatcher;
                // Message 3 reports the size after transformation. It is sent even when there are
                // no transformations, and then it equals the size sent in message 2.
                handler.sendMessage(handler.obtainMessage(3, byteCount, 0));
            }

            return transformed;
        }
        // A result without a bitmap skips transformations and stats.
        return handledResult;
    }
}
