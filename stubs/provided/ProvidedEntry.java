// Stand-in (skeleton): provided.ProvidedEntry
package provided;

public class ProvidedEntry {
}
