// Stand-in for the ButterKnife runtime: finds the generated binder of a target
// (Foo_ViewBinding or Foo$$ViewBinder) and runs it on the given view.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

public final class ButterKnife {
    private ButterKnife() {
    }

    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    public enum Finder {
        VIEW;

        public View findRequiredView(Object source, int id, String who) {
            View view = ((View) source).findViewById(id);
            if (view == null) {
                String name = ((View) source).getResources().getResourceEntryName(id);
                throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                        + " was not found.");
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    private static final Map<Object, Unbinder> BOUND = new WeakHashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unbinder bind(Object target, View source) {
        // The binding class is looked up by reflection on every call; ButterKnife caches the
        // constructor it finds, or its absence, per class.
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) break;
            ClassLoader loader = cls.getClassLoader();
            try {
                Class<?> binding = Class.forName(name + "_ViewBinding", true, loader);
                Constructor<?> ctor = binding.getConstructor(cls, View.class);
                Unbinder unbinder = (Unbinder) ctor.newInstance(target, source);
                BOUND.put(target, unbinder);
                return unbinder;
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause();
                // A cause that is an Error gets wrapped here, whereas ButterKnife rethrows it
                // unchanged.
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new RuntimeException("Unable to bind views for " + name, e);
            }
            try {
                ViewBinder binder = (ViewBinder) Class.forName(name + "$$ViewBinder", true, loader)
                        .getDeclaredConstructor().newInstance();
                binder.bind(Finder.VIEW, target, source);
                Unbinder unbinder = () -> binder.unbind(target);
                BOUND.put(target, unbinder);
                return unbinder;
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + name, e);
            }
        }
        return Unbinder.EMPTY;
    }

    public static void unbind(Object target) {
        Unbinder unbinder = BOUND.remove(target);
        if (unbinder != null) unbinder.unbind();
    }
}
