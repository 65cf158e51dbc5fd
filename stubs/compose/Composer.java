// Stands in for Compose's Composer: the one composer class, which answers to every Composer name.
package compose;

public class Composer extends app.compose.Composer {
}
