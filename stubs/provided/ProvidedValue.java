// Stand-in (skeleton): provided.ProvidedValue
package provided;

public class ProvidedValue {
}
