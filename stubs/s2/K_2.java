package s2;

// Stand-in for androidx.lifecycle.MutableLiveData (shrunk name).
public class K_2<T> extends H_2<T> {
    public K_2() {
    }

    public K_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
