// Stands in for Play services' com.google.android.gms.common.internal.IAccountAccessor.
package account;

import android.os.IInterface;

public interface IAccountAccessor extends IInterface {
}
