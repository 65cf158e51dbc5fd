// Stand-in (skeleton): traces.TraceTrimmer
package traces;

public interface TraceTrimmer {
}
