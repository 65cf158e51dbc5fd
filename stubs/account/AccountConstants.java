// Stands in for a Play services constant read before the account binder is wrapped.
package account;

public final class AccountConstants {
    public static final int value = 0;

    private AccountConstants() {
    }
}
