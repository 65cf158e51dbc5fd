// Stands in for androidx.lifecycle.viewmodel.CreationExtras under a renamed name.
package viewmodel;

public abstract class Extras extends androidx.lifecycle.viewmodel.CreationExtras {
}
