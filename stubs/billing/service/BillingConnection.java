// Stands in for Play Core's service connection manager (the Play Store's review service): there is no Play
// Store on the device, so binding fails and every queued request fails with it.
package billing.service;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import app.heap.PlayCoreLogger;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class BillingConnection {
    public final Context context;
    public final PlayCoreLogger logger;
    public final String name;
    public final Intent intent;
    public final Object lock = new Object();
    public final List<TaskRunnable> pendingRequests = new ArrayList<>();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final AtomicReference<Object> callbackReference = new AtomicReference<>();
    public final BinderDeathListener deathListener = new BinderDeathListener(this);
    public android.content.ServiceConnection serviceConnection;
    public Object binder;
    public boolean bound;
    private android.os.Handler handler;

    /** The handler the connection's requests run on (one thread for all of them). */
    public synchronized android.os.Handler getHandler() {
        // Each connection here starts its own thread; Play Core shares one handler thread per name
        // across all connections.
        if (handler == null) {
            android.os.HandlerThread thread = new android.os.HandlerThread(name);
            thread.start();
            handler = new android.os.Handler(thread.getLooper());
        }
        return handler;
    }

    public BillingConnection(Context context, PlayCoreLogger logger, String name, Intent intent) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
    }

    /** Runs the request once bound; binds first when not bound. */
    public static void bind(BillingConnection connection, billing.request.BillingRequest request) {
        if (connection.binder != null || connection.bound) {
            if (connection.bound) {
                connection.pendingRequests.add(request);
            } else {
                request.run();
            }
            return;
        }
        connection.logger.log("Initiate binding to the service.");
        connection.pendingRequests.add(request);
        app.binding.ConnectionHolder holder = new app.binding.ConnectionHolder(connection);
        connection.serviceConnection = holder;
        connection.bound = true;
        if (!connection.context.bindService(connection.intent, holder, Context.BIND_AUTO_CREATE)) {
            connection.logger.log("Failed to bind to the service.");
            connection.bound = false;
            for (TaskRunnable pending : connection.pendingRequests) {
                if (pending.completionSource != null) {
                    pending.completionSource.trySetException(new RemoteException("Failed to bind to the service."));
                }
            }
            connection.pendingRequests.clear();
        }
    }

    /** Fails the tasks still waiting on the connection. */
    public void clearState() {
        for (TaskCompletionSource task : pendingTasks) {
            task.trySetException(new RemoteException(name + " : Binder has died."));
        }
        pendingTasks.clear();
    }
}
