package s2;

// Stand-in for MediatorLiveData's source observer (shrunk name): hands each change to the wrapped observer.
public final class g0_2 implements androidx.lifecycle.Observer<Object> {
    public final androidx.lifecycle.Observer<Object> a;

    public g0_2(androidx.lifecycle.Observer<Object> observer) {
        this.a = observer;
    }

    @Override
    public void onChanged(Object value) {
        a.onChanged(value);
    }
}
