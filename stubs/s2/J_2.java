package s2;

// Stand-in for androidx.lifecycle.MediatorLiveData (shrunk name): l adds a source whose changes go to an observer.
public class J_2<T> extends K_2<T> {
    public Object l;

    public J_2() {
    }

    public J_2(T value) {
        super(value);
    }

    public void l(androidx.lifecycle.LiveData<?> source, androidx.lifecycle.Observer observer) {
        source.observeForever(observer);
    }
}
