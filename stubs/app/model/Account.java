// Stand-in (skeleton): app.model.Account
package app.model;

public class Account {
}
