// Stands in for androidx.lifecycle.MutableLiveData under a renamed name.
package lifecycle;

public class LiveValue extends androidx.lifecycle.MutableLiveData<Object> {
    public LiveValue() {
    }
}
