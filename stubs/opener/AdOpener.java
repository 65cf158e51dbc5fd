// Stand-in (skeleton): opener.AdOpener
package opener;

public class AdOpener {
}
