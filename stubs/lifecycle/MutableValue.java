// Stands in for androidx.lifecycle.MutableLiveData under a renamed name.
package lifecycle;

public class MutableValue extends androidx.lifecycle.MutableLiveData<Object> {
    public MutableValue() {
    }
}
