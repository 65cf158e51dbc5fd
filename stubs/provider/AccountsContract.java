// Stand-in (skeleton): provider.AccountsContract
package provider;

public class AccountsContract {
}
