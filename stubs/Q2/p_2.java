// Stand-in for androidx.work's StartStopTokens (shrunk name): a the tokens by work id; d removes a work spec's tokens, e makes or finds one, g removes one.
package Q2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class p_2 {
    public final Map<A3.j, s3.j> a = new LinkedHashMap<>();

    // Also androidx.lifecycle's InitializerViewModelFactoryBuilder: a(type, initializer) adds a view
    // model's initializer (called with the CreationExtras), c() builds the factory.
    private final Map<Class<?>, Object> initializers = new LinkedHashMap<>();

    public p_2() {
    }

    public p_2(int expectedSize) {
    }

    public void a(kotlin.reflect.KClass<?> type, Object initializer) {
        initializers.put(kotlin.jvm.JvmClassMappingKt.getJavaClass(type), initializer);
    }

    public androidx.lifecycle.ViewModelProvider.Factory c() {
        Map<Class<?>, Object> built = new LinkedHashMap<>(initializers);
        return new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                Object initializer = built.get(modelClass);
                if (initializer == null) {
                    throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
                }
                return (T) lambdas.Invoke.call(initializer, extras);
            }
        };
    }

    public List<s3.j> d(String workSpecId) {
        List<s3.j> removed = new ArrayList<>();
        for (Iterator<Map.Entry<A3.j, s3.j>> it = a.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<A3.j, s3.j> entry = it.next();
            if (workSpecId.equals(entry.getKey().a)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }

    public s3.j e(A3.j id) {
        s3.j token = a.get(id);
        if (token == null) {
            token = new s3.j(id);
            a.put(id, token);
        }
        return token;
    }

    public s3.j g(A3.j id) {
        return a.remove(id);
    }
}
