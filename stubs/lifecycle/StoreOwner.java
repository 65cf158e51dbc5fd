// Stands in for androidx.lifecycle.ViewModelStoreOwner under a renamed name.
package lifecycle;

public interface StoreOwner {
}
