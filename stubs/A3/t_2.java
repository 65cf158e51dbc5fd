// Stand-in for androidx.loader.app.LoaderManager (shrunk name): one per activity or fragment; a loader's load() runs on a background thread and its result reaches the callbacks on the main thread.
package A3;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.loader.LoaderEntry;
import app.loader.LoaderRegistry;

public class t_2 {
    private static final Map<Object, t_2> MANAGERS = new WeakHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final LoaderRegistry viewModel = new LoaderRegistry();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized t_2 getInstance(Object owner) {
        t_2 manager = MANAGERS.get(owner);
        if (manager == null) {
            manager = new app.support.LoaderManager();
            MANAGERS.put(owner, manager);
        }
        return manager;
    }

    public static t_2 s(i.j activity) {
        return getInstance(activity);
    }

    public void initLoader(int id, y2.a_2 callbacks) {
        u(id, callbacks);
    }

    // initLoader: a loader of this id already started is kept (its result is delivered again), else one starts.
    public void u(int id, y2.a_2 callbacks) {
        LoaderEntry entry = (LoaderEntry) viewModel.loaders.get(id);
        if (entry == null) {
            start(id, callbacks);
            return;
        }
        entry.callbacks = callbacks;
        if (entry.delivered) {
            main.post(() -> deliver(id, entry));
        }
    }

    // restartLoader: the loader of this id is dropped and a new one starts.
    public void C(int id, y2.a_2 callbacks) {
        start(id, callbacks);
    }

    public void restart(int id, y2.a_2 callbacks) {
        C(id, callbacks);
    }

    private void start(int id, y2.a_2 callbacks) {
        if (viewModel.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        viewModel.creatingLoader = true;
        z2.b_2 loader;
        try {
            loader = callbacks.A();
        } finally {
            viewModel.creatingLoader = false;
        }
        LoaderEntry entry = new LoaderEntry();
        entry.loader = loader;
        entry.callbacks = callbacks;
        viewModel.loaders.put(id, entry);
        loader.d = true;
        loader.reload = () -> EXECUTOR.execute(() -> {
            Object result;
            try {
                result = loader.load();
            } catch (Exception e) {
                main.post(() -> {
                    throw new RuntimeException(e);
                });
                return;
            }
            main.post(() -> {
                entry.result = result;
                entry.delivered = true;
                deliver(id, entry);
            });
        });
        loader.reload.run();
    }

    private void deliver(int id, LoaderEntry entry) {
        if (viewModel.loaders.get(id) == entry) {
            ((y2.a_2) entry.callbacks).r((z2.b_2) entry.loader, entry.result);
        }
    }
}
