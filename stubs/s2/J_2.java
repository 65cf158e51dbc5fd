package s2;

// Stand-in for androidx.lifecycle.MediatorLiveData (shrunk name): l adds a source whose changes go to an observer.
public class J_2 extends K_2<Object> {
    public Object l;

    public J_2() {
    }

    public J_2(Object value) {
        super(value);
    }

    @SuppressWarnings("unchecked")
    public void l(H_2<?> source, androidx.lifecycle.Observer observer) {
        source.sources.add(observer);
        if (source.e != k) {
            observer.onChanged(source.e);
        }
    }
}
