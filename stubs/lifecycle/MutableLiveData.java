// Stands in for androidx.lifecycle.MutableLiveData under a renamed name.
package lifecycle;

public class MutableLiveData extends androidx.lifecycle.MutableLiveData<Object> {
    public MutableLiveData() {
    }
}
