package s2;

// Stand-in for androidx.lifecycle.LiveData (shrunk name): k is NOT_SET, e the value held, k(value) setValue.
public class H_2<T> extends androidx.lifecycle.LiveData<T> {
    public static final Object k = new Object();

    public Object e = k;
    // observers added by a mediator, told of every new value
    final java.util.List<androidx.lifecycle.Observer<Object>> sources = new java.util.concurrent.CopyOnWriteArrayList<>();

    public H_2() {
    }

    public H_2(T value) {
        super(value);
        e = value;
    }

    @Override
    protected void setValue(T value) {
        e = value;
        super.setValue(value);
        for (androidx.lifecycle.Observer<Object> observer : sources) {
            observer.onChanged(value);
        }
    }

    public void k(T value) {
        setValue(value);
    }
}
