// Stand-in (skeleton): encoders.AdOpener
package encoders;

public class AdOpener {
}
