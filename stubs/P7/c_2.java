package P7;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stand-in for the EventBus library (shrunk name): b getDefault, e post, j postSticky, i register(subscriber, sticky), l unregister.
// Subscribers declare onEvent, onEventMainThread, onEventBackgroundThread or onEventAsync with one parameter.
public class c_2 {
    private static volatile c_2 defaultInstance;

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    private final ExecutorService background = Executors.newCachedThreadPool();
    private Handler mainHandler;

    public static c_2 b() {
        if (defaultInstance == null) {
            synchronized (c_2.class) {
                if (defaultInstance == null) {
                    defaultInstance = new c_2();
                }
            }
        }
        return defaultInstance;
    }

    public void i(Object subscriber, boolean sticky) {
        if (subscribers.contains(subscriber)) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered");
        }
        subscribers.add(subscriber);
        if (sticky) {
            for (Object event : stickyEvents.values()) {
                deliver(subscriber, event);
            }
        }
    }

    public void l(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void e(Object event) {
        for (Object subscriber : subscribers) {
            deliver(subscriber, event);
        }
    }

    public void j(Object event) {
        stickyEvents.put(event.getClass(), event);
        e(event);
    }

    private void deliver(Object subscriber, Object event) {
        for (Method m : handlers(subscriber.getClass(), event.getClass())) {
            String mode = m.getName().substring("onEvent".length());
            Runnable call = () -> invoke(m, subscriber, event);
            if (mode.equals("MainThread")) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    mainHandler().post(call);
                }
            } else if (mode.equals("Async") || (mode.equals("BackgroundThread") && Looper.myLooper() == Looper.getMainLooper())) {
                background.execute(call);
            } else {
                call.run();
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static List<Method> handlers(Class<?> type, Class<?> eventType) {
        List<Method> found = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String n = m.getName();
                if (m.getParameterTypes().length == 1 && (n.equals("onEvent") || n.equals("onEventMainThread")
                        || n.equals("onEventBackgroundThread") || n.equals("onEventAsync"))
                        && m.getParameterTypes()[0].isAssignableFrom(eventType) && !m.isBridge()) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    private static void invoke(Method m, Object subscriber, Object event) {
        try {
            m.setAccessible(true);
            m.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
